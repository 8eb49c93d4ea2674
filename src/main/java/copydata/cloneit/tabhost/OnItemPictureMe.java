package copydata.cloneit.tabhost;

/**
 * interface for clicked Item PicTure Fragment Me
 */
public interface OnItemPictureMe {
    /**
     * Receives the position of the clicked picture item.
     */
    public void onItemClickedPictureMe(int position);
}
