/*
 * Callback for loading albums: onComplete delivers a Vector of PhoneAlbum, and onError reports
 * failure.
 */
package copydata.cloneit.tabhost;

import java.util.Vector;

public interface OnPhoneImagesObtained {
    public void onComplete(Vector<PhoneAlbum> albums);

    public void onError();
}
