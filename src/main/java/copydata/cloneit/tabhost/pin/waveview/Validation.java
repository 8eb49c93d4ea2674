package copydata.cloneit.tabhost.pin.waveview;

/**
 * Checks on the values the battery screen shows.
 */
public class Validation {

    /** A required field holds some text: not null and not only blanks. */
    public static boolean isRequiredField(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
