/*
 * Turns touches on a RecyclerView into row tap and long-press callbacks by feeding events to a
 * GestureDetector. A tap is reported from onInterceptTouchEvent when the detector sees a single
 * tap over a row, and a long press from onLongPress. Both callbacks pass the row view and its
 * adapter position. The listener never intercepts, so the RecyclerView keeps handling touches as
 * usual.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MyRecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {


    private OnItemClickListener onItemClickListener;
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public MyRecyclerViewItemClickListener(Context context, OnItemClickListener onItemClickListener, RecyclerView recyclerView) {
        // The detector is built before the fields are set; its callbacks run only on later
        // touches, after the constructor has set the fields.
        gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                View child = MyRecyclerViewItemClickListener.this.recyclerView.findChildViewUnder(event.getX(), event.getY());
                if(child !=null)
                    MyRecyclerViewItemClickListener.this.onItemClickListener.onItemLongClick(child,MyRecyclerViewItemClickListener.this.recyclerView.getChildAdapterPosition(child));
            }
        });
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(),e.getY());
        // Events over empty space never reach the detector, because && skips the call when no row
        // is under the touch.
        if(child !=null && gestureDetector.onTouchEvent(e))
            onItemClickListener.onItemClick(child,rv.getChildAdapterPosition(child));
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
