/*
 * Row entry whose Date the adapter shows as Today, Yesterday or a formatted date.
 */
package copydata.cloneit.ui.transfer.photosort;

import java.util.Date;

public class HeaderFile {

    public Date header;

    public HeaderFile(Date header) {
        this.header = header;
    }
}
