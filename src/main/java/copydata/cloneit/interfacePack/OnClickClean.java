package copydata.cloneit.interfacePack;

/**
 * Asks the host to show the Clean tab.
 */
public interface OnClickClean {
    void onClean();
}
