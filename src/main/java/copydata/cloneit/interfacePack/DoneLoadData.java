package copydata.cloneit.interfacePack;

/**
 * Told by a picker's view model when its lists have been loaded.
 */
public interface DoneLoadData {
    void doneLoadData();
}
