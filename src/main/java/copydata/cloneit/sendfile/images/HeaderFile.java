/*
 * Wraps the Date shown as a date header row in AdapterNewMovePhoto.
 */
package copydata.cloneit.sendfile.images;

import java.util.Date;

public class HeaderFile {
    public Date header;

    public HeaderFile(Date header) {
        this.header = header;
    }
}
