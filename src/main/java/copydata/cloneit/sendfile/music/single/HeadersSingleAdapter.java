package copydata.cloneit.sendfile.music.single;

import android.content.Context;

import copydata.cloneit.sendfile.CoutInfo;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.music.HeadersAdapter;

import java.util.List;

/**
 * Sticky headers of the album list: one header per album, with the text the album list shows
 * beside that album.
 */
public class HeadersSingleAdapter extends HeadersAdapter {
    private final List<CoutInfo> counts;

    public HeadersSingleAdapter(Context context, List<CoutInfo> counts) {
        super(context);
        this.counts = counts;
    }

    @Override
    protected String valueOf(FilesInfo item) {
        return item.getaAlbum();
    }

    @Override
    protected String group(String value) {
        return value == null ? "" : value;
    }

    @Override
    protected String title(String album) {
        for (CoutInfo count : counts) {
            if (album.equals(count.getName())) {
                return album + " (" + count.getCount() + ")";
            }
        }
        return album;
    }
}
