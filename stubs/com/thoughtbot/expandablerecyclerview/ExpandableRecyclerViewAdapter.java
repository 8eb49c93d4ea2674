// Stand-in for thoughtbot expandable-recycler-view's ExpandableRecyclerViewAdapter, not the real library: a working
// adapter that lists group rows and, under each expanded group, its child rows; tapping a group row expands or collapses it.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import java.util.List;

/**
 * Keeps one expanded flag per group and maps each flat row position to a group row or a child row;
 * the group holders' tap listener toggles that flag and notifies the inserted or removed child
 * range. Toggling here is private and reached only by tapping a group row, unlike the thoughtbot
 * library, whose adapter exposes a public toggleGroup.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int GROUP_VIEW_TYPE = 2;
    public static final int CHILD_VIEW_TYPE = 1;

    protected final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /** Expands or collapses the group whose row is at flatPosition; returns whether it is now expanded. */
    private boolean toggleGroup(int flatPosition) {
        int[] at = locate(flatPosition);
        if (at[1] != -1) return false;
        int group = at[0];
        int count = groups.get(group).getItemCount();
        expanded[group] = !expanded[group];
        if (count > 0) {
            if (expanded[group]) notifyItemRangeInserted(flatPosition + 1, count);
            else notifyItemRangeRemoved(flatPosition + 1, count);
        }
        notifyItemChanged(flatPosition);
        return expanded[group];
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) count += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) { return locate(position)[1] == -1 ? GROUP_VIEW_TYPE : CHILD_VIEW_TYPE; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP_VIEW_TYPE) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] == -1) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] locate(int flatPosition) {
        int position = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) return new int[]{i, -1};
            position--;
            int children = expanded[i] ? groups.get(i).getItemCount() : 0;
            if (position < children) return new int[]{i, position};
            position -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }
}
