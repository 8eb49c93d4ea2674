/*
 * Declares an empty public class with no fields or methods.
 */
package copydata.cloneit.sendfile.apps;

public class MyWindowManager {
}
