/*
 * Groups songs by whole album name instead of by first letter: valueOf gives the album and group
 * returns it unchanged, so each distinct album string gets its own header and id.
 */
package copydata.cloneit.sendfile.music.foldersong;

import android.content.Context;

import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.HeadersAdapter;

/**
 * Sticky headers of the folder list: one header per album.
 */
public class HeadersFolderSongAdapter extends HeadersAdapter {

    public HeadersFolderSongAdapter(Context context) {
        super(context);
    }

    @Override
    protected String valueOf(FilesInfo item) {
        return item.getaAlbum();
    }

    @Override
    protected String group(String value) {
        // Null and empty albums share one group, whose id is "".hashCode(), that is 0.
        return value == null ? "" : value;
    }
}
