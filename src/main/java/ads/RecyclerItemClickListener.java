/*
 * Opens the link of a tapped row in a RecyclerView of apps. onInterceptTouchEvent finds the row
 * under the touch, turns it into an adapter position, and starts an ACTION_VIEW intent for that
 * item's url from the activity. The listener must be a MoreAppsActivity.AppClickListener whose
 * activity holds appItems; any other type makes the cast throw.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tl.job.resume.maker.biodatamaker.MoreAppsActivity;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public OnItemClickListener listener;

    public GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        // The detector reports true only for a single tap-up; because of short-circuiting it sees
        // an event only when a row and a listener exist.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = view.getChildViewHolder(childView);
            // -1 when no holder is found for the child view, or while the list has pending
            // updates; such a tap opens nothing.
            int position = holder != null ? holder.getAdapterPosition() : -1;
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            // Open the link of the tapped app
            MoreAppsActivity.AppClickListener clickListener = (MoreAppsActivity.AppClickListener) listener;
            // The adapter position indexes appItems directly, so the list must be in the same
            // order as the adapter.
            Uri uri = Uri.parse(clickListener.activity.appItems.get(position).url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                clickListener.activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Reached when no installed app can handle the url.
                Toast.makeText(clickListener.activity, " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        // Returning false leaves the touch to the RecyclerView, so scrolling and the child views
        // still receive it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public interface OnItemClickListener {
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes gestureDetector.onTouchEvent report the tap to
                // onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    if (holder != null) {
                        holder.getAdapterPosition();
                    }
                }
            }
        });

    }
}
