package copydata.cloneit.interfacePack;

/**
 * A folder row was clicked at the adapter position.
 */
public interface OnClickItemFolder {
    void onClickItemFolder(int position);
}
