package copydata.cloneit.ui.transfer;

/**
 * Allows listening to item clicks
 */
public interface OnSelectItemClickListenerShareit {

    /**
     * Called when an item is clicked
     *
     * @param itemPosition position of the clicked item
     */
    void onItemClickedShareIt(int itemPosition);
}
