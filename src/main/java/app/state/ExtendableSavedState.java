/*
 * Saved view state that carries a string-keyed map of Bundles alongside the superclass state
 * through a Parcel. writeToParcel writes the superclass state, the entry count, a key array and a
 * typed Bundle array in map index order. The private Parcel constructor reads them back in that
 * same order, so the two must change together. Both createFromParcel overloads route to that
 * constructor, and the one without a loader passes null.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

/**
 * Saved state that keeps a map of named bundles next to the superclass state.
 */
public class ExtendableSavedState extends androidx.customview.view.AbsSavedState {

    public final SimpleArrayMap<String, Bundle> bundles;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        bundles = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The arrays are presized from the count because readStringArray and readTypedArray fill
        // an existing array, so their lengths must equal what writeToParcel wrote.
        final int size = source.readInt();
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] savedState = new Bundle[size];
        source.readTypedArray(savedState, Bundle.CREATOR);
        this.bundles = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            // Keys and bundles are paired by index; a repeated key keeps the later bundle.
            bundles.put(keys[i], savedState[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int size = bundles.size();
        out.writeInt(size);
        String[] k = new String[size];
        Bundle[] s = new Bundle[size];
        // keyAt and valueAt share an index, which keeps each key beside its bundle across the two
        // arrays.
        for (int i = 0; i < size; i++) {
            k[i] = this.bundles.keyAt(i);
            s[i] = this.bundles.valueAt(i);
        }
        out.writeStringArray(k);
        out.writeTypedArray(s, 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState");
        sb.append('{');
        // The identity hash in hex tells instances apart without calling hashCode.
        sb.append(Integer.toHexString(System.identityHashCode(ExtendableSavedState.this)));
        sb.append(" states");
        sb.append('=');
        sb.append(this.bundles);
        sb.append("}");
        return sb.toString();
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
}
