/*
 * Holds the date shown by a day separator in a file list.
 */
package copydata.cloneit.ui.transfer.fragment;

import java.util.Date;

public class HeaderFile {

    public Date header;

    public HeaderFile(Date date) {
        this.header = date;
    }

}
