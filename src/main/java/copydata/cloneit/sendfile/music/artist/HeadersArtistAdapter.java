/*
 * Groups songs by whole artist name instead of by first letter: valueOf gives the artist and group
 * keeps it unchanged, so each distinct artist string gets its own header.
 */
package copydata.cloneit.sendfile.music.artist;

import android.content.Context;

import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.HeadersAdapter;

/**
 * Sticky headers of the artist list: one header per artist.
 */
public class HeadersArtistAdapter extends HeadersAdapter {

    public HeadersArtistAdapter(Context context) {
        super(context);
    }

    @Override
    protected String valueOf(FilesInfo item) {
        return item.getaArtist();
    }

    @Override
    protected String group(String value) {
        // A null artist is grouped with an empty one, under a header with empty text.
        return value == null ? "" : value;
    }
}
