/*
 * Binds a list of more-apps entries to tiles in a RecyclerView. onCreateViewHolder inflates one
 * tile layout and AppHolder looks up its two text views once, so onBindViewHolder only copies the
 * entry's title and description into them. The adapter keeps the caller's list rather than a copy,
 * so changes to that list must be announced to the adapter before the grid shows them.
 */
package ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tl.job.resume.maker.biodatamaker.R;

import java.util.List;

/**
 * Tiles of the more-apps grid: each shows an app's title and description. Taps are handled by
 * RecyclerItemClickListener, which reads the same list.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {

    /**
     * The same list object the caller passed in; positions handed to onBindViewHolder index
     * straight into it.
     */
    public final List<MoreAppsItem> items;

    public MoreAppsAdapter(List<MoreAppsItem> items) {
        this.items = items;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to itself; parent is
        // still passed so the tile's layout params are resolved against the grid.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, parent, false);
        return new AppHolder(view);
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        // position is always below getItemCount, that is below items.size(), as long as the list
        // is not changed without notifying the adapter.
        MoreAppsItem item = items.get(position);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;

        public AppHolder(View view) {
            super(view);
            // findViewById returns null when the inflated layout lacks the id, and binding would
            // then fail.
            title = view.findViewById(R.id.more_app_title);
            description = view.findViewById(R.id.more_app_description);
        }
    }
}
