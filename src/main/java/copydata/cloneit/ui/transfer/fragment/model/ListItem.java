/*
 * Base for list rows, each reporting a type code (one of the constants below) and a time label.
 */
package copydata.cloneit.ui.transfer.fragment.model;

public  abstract class ListItem {

    public abstract int getType();
    public abstract String getTypeTime();
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_VIDEO = 4;

}
