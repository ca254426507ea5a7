/*
 * Handles list item clicks for a Tempselect_Activity by reading the entry at the clicked position
 * from that activity's templates list.
 */
package app.resume.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tl.job.resume.maker.biodatamaker.resumebuilder.DialogsUsable.Tempselect_Activity;

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final Tempselect_Activity activity;

    public ItemClickListener(Tempselect_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int i, long id) {

        // The position indexes templates directly, so it must lie within that list's bounds or get
        // throws.
        activity.templates.get(i);
    }
}
