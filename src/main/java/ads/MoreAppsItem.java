/*
 * Holds one more-apps entry with a title, link and description, and lets Android pass it in a
 * Parcel. The Parcel constructor must read the three strings in the order writeToParcel writes
 * them, or fields get swapped.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

public class MoreAppsItem implements Parcelable {

    public String title;

    public String url;

    public String description;

    public MoreAppsItem(){

    }

    public MoreAppsItem(Parcel in) {
        title = in.readString();
        url = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(description);
    }

    public static final Creator<MoreAppsItem> CREATOR = new Creator<MoreAppsItem>() {
        @Override
        public MoreAppsItem createFromParcel(Parcel in) {
            return new MoreAppsItem(in);
        }

        @Override
        public MoreAppsItem[] newArray(int size) {
            return new MoreAppsItem[size];
        }
    };
}
