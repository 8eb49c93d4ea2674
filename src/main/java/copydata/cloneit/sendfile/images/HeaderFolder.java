/*
 * Plain holder for a single public header string, Header.
 */
package copydata.cloneit.sendfile.images;

public class HeaderFolder {
    public String Header;
}
