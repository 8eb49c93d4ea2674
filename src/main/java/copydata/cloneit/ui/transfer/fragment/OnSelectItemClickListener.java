/*
 * Callback that passes on the adapter position of a clicked selectable item.
 */
package copydata.cloneit.ui.transfer.fragment;

public interface OnSelectItemClickListener {
    void onItemClicked(int adapterPosition);
}
