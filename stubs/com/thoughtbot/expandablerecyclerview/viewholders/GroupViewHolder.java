// Stand-in for thoughtbot expandable-recycler-view's GroupViewHolder, not the real library: a tap on the row toggles its group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder {
    /** Set by the adapter: what a tap on the group row does. */
    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) listener.onGroupClick(position);
        });
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) { this.listener = listener; }
}
