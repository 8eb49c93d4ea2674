// Stand-in for eowise recyclerview-stickyheaders' StickyHeadersItemDecoration, not the real library: a small working
// ItemDecoration that leaves room above the first row of each header group, draws that group's header there, keeps the
// top group's header stuck at the top of the list, and reports taps on a drawn header.
package com.eowise.recyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadersAdapter<RecyclerView.ViewHolder> headersAdapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();
    private final Map<Long, Rect> drawn = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    StickyHeadersItemDecoration(StickyHeadersAdapter<?> headersAdapter, RecyclerView.Adapter<?> adapter,
                                RecyclerView recyclerView, final OnHeaderClickListener listener) {
        this.headersAdapter = (StickyHeadersAdapter<RecyclerView.ViewHolder>) headersAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() { headers.clear(); }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) { headers.clear(); }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) { headers.clear(); }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) { headers.clear(); }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { headers.clear(); }
            });
        }
        if (recyclerView != null && listener != null) {
            final GestureDetector taps = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            for (Map.Entry<Long, Rect> entry : drawn.entrySet()) {
                                if (entry.getValue().contains((int) e.getX(), (int) e.getY())) {
                                    RecyclerView.ViewHolder holder = headers.get(entry.getKey());
                                    listener.onHeaderClick(holder != null ? holder.itemView : null, entry.getKey());
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    return taps.onTouchEvent(e);
                }
            });
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || headersAdapter == null) return;
        if (isFirstOfGroup(position)) outRect.top = header(parent, position).itemView.getMeasuredHeight();
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawn.clear();
        if (headersAdapter == null) return;
        long previousId = RecyclerView.NO_ID;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            long id = headersAdapter.getHeaderId(position);
            if (id == previousId) continue;
            previousId = id;
            View headerView = header(parent, position).itemView;
            int height = headerView.getMeasuredHeight();
            int top = Math.max(0, child.getTop() - height);
            if (i == 0) {
                // the top group's header sticks, pushed up by the next group's header
                int next = nextGroupTop(parent, i, id);
                if (next != Integer.MIN_VALUE) top = Math.min(top, next - 2 * height);
            }
            int left = parent.getPaddingLeft();
            drawn.put(id, new Rect(left, top, left + headerView.getMeasuredWidth(), top + height));
            canvas.save();
            canvas.translate(left, top);
            headerView.draw(canvas);
            canvas.restore();
        }
    }

    private int nextGroupTop(RecyclerView parent, int from, long id) {
        for (int j = from + 1; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && headersAdapter.getHeaderId(position) != id) return child.getTop();
        }
        return Integer.MIN_VALUE;
    }

    private boolean isFirstOfGroup(int position) {
        return position == 0 || headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
    }

    private RecyclerView.ViewHolder header(RecyclerView parent, int position) {
        long id = headersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = headersAdapter.onCreateViewHolder(parent);
            View view = holder.itemView;
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            headers.put(id, holder);
        }
        headersAdapter.onBindViewHolder(holder, position);
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, view.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, 0, view.getLayoutParams().height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return holder;
    }
}
