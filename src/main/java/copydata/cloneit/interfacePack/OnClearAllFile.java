package copydata.cloneit.interfacePack;

/**
 * Clears every selected file of the current list.
 */
public interface OnClearAllFile {
    void onClearAllFile();
}
