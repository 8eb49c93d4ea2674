package copydata.cloneit.sendfile.music.artist;

import android.content.Context;
import android.provider.MediaStore;

import copydata.cloneit.sendfile.music.single.Function;

/**
 * Rows of the artist list: as the album rows, but counted by artist.
 */
public class FuncArtistSong extends Function {

    /** The number of songs of the artist on external storage, as text. */
    public static String getCount(Context context, String artist) {
        return count(context, MediaStore.Audio.Media.ARTIST, artist);
    }
}
