package copydata.cloneit.utils;

/**
 * Modes of the file browser lists.
 */
public class Constants {

    /** How rows are chosen: one at a time, or several with check boxes. */
    public enum CHOICE_MODE {
        SINGLE_CHOICE,
        MULTI_CHOICE
    }

    /** Order of the rows of a folder. */
    public enum SORT_OPTIONS {
        NORMAL
    }
}
