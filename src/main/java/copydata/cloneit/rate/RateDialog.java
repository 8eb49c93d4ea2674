/*
 * Declares an empty class with no fields or methods.
 */
package copydata.cloneit.rate;

public class RateDialog {
}
