package copydata.cloneit.interfacePack;

/**
 * Clears the selection of the approval tab.
 */
public interface OnCleanFileApproval {
    void onClearFile();
}
