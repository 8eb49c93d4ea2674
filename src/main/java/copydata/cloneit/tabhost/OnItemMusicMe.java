package copydata.cloneit.tabhost;

/**
 * interface for clicked Item MUsic Fragment Me
 */
public interface OnItemMusicMe {
    /**
     * Receives the position of the clicked music item.
     */
    public void onItemClickedMusicMe(int position);
}
