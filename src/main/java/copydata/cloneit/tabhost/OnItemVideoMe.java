package copydata.cloneit.tabhost;

/**
 *  interface for clicked Item Video Fragment Me
 */

public interface OnItemVideoMe {
    /**
     * Receives the position of the clicked video item.
     */
    public void onItemClickedVideoMe(int position);
}
