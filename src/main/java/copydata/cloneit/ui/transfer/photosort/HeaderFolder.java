/*
 * Bare holder with one public String field named Header.
 */
package copydata.cloneit.ui.transfer.photosort;

public class HeaderFolder {

    public String Header;
}
