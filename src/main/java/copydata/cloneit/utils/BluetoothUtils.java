/*
 * Declares a utility class with no members.
 */
package copydata.cloneit.utils;

public class BluetoothUtils {
}
