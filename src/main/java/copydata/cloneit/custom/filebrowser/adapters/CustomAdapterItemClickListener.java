/*
 * Every touch goes through onInterceptTouchEvent, which feeds the gesture detector and reports a
 * click when the detector sees a completed tap. Long presses come from the detector's own
 * onLongPress callback. The fast-scroll flag, set from outside through setmFastScrolling, blocks
 * both.
 */
package copydata.cloneit.custom.filebrowser.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.ui.home.file.list.OnItemClickListenerAbstract;

/**
 * Turns taps and long presses on the rows of a RecyclerView into the listener's calls with the
 * row's position. While the fast-scroll thumb is dragged, touches are not taken as taps.
 */
public class CustomAdapterItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListenerAbstract mListener;
    private final GestureDetector mGestureDetector;
    /**
     * False until set, so taps work from the start.
     */
    private boolean mFastScrolling;

    public CustomAdapterItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListenerAbstract listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true on the release of a
                // tap, which is what onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // With no row under the press point, nothing is reported.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null && !mFastScrolling) {
                    // The position can be RecyclerView.NO_POSITION (-1) for a row that is being
                    // removed.
                    mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    public void setmFastScrolling(boolean fastScrolling) {
        this.mFastScrolling = fastScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector is fed only events over a row while not fast
        // scrolling.
        if (child != null && mListener != null && !mFastScrolling && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            // Claims the event so the RecyclerView does not handle the tap itself.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
