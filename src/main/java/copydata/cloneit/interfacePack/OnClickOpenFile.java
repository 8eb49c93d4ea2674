package copydata.cloneit.interfacePack;

/**
 * Opens the file at the path.
 */
public interface OnClickOpenFile {
    void onClickOpenFile(String path);
}
