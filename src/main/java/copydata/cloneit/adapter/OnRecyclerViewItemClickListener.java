package copydata.cloneit.adapter;

/**
 * Flat lists report a single position, and grouped lists use the overload taking a group and a
 * child index.
 */
public interface OnRecyclerViewItemClickListener {
    /**
     * Call when user click on an item in the RecyclerView
     * @param v The clicked view
     * @param position The position of the item
     */
    void onRecyclerViewItemClicked(int v, int position);

    /**
     * Call when user click on an item in the RecyclerView
     * @param v The clicked view
     * @param group The position of the group
     * @param child The position of the child inside the group
     */
    void onRecyclerViewItemClicked(int v, int group, int child);
}
