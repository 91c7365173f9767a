/*
 * Turns touches on a RecyclerView into row clicks. Every touch goes through a GestureDetector
 * whose only positive answer is onSingleTapUp, so a click fires only on the lift of a clean tap.
 * At that point the view under the touch, if there is one, goes to the listener with its adapter
 * position, and the touch is never intercepted.
 */
package cdac.org.siddhaapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a single tap on a row of the RecyclerView with the row's adapter position. A scroll, or
 * a tap where no row is, reports nothing.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    OnItemClickListener listener;
    GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // onSingleTapUp returns true only when a touch lifts without having moved past the touch
        // slop, and every other callback keeps the default false. The detector therefore reports
        // true only on that final ACTION_UP.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Every event goes to the detector, so that it sees the whole gesture.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            // The position comes from the adapter, not the child index, and can be
            // RecyclerView.NO_POSITION (-1) when the row is no longer bound to an item.
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the rows and to scrolling, so listening here never
        // blocks them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
