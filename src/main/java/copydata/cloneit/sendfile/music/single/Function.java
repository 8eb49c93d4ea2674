package copydata.cloneit.sendfile.music.single;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import java.util.HashMap;

/**
 * Rows of the album lists: how many songs an album has, the date a file was changed, and the map
 * a row is kept in.
 */
public class Function {

    /** The number of songs of the album on external storage, as text. */
    public static String getCount(Context context, String album) {
        return count(context, MediaStore.Audio.Media.ALBUM, album);
    }

    protected static String count(Context context, String column, String value) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, column + " = ?", new String[]{value}, null);
        if (cursor == null) {
            return "0";
        }
        int count = cursor.getCount();
        cursor.close();
        return String.valueOf(count);
    }

    /** A MediaStore date (seconds since 1970) as "dd/MM/yyyy". */
    public static String converToTime(String timestamp) {
        long seconds = timestamp == null ? 0 : Long.parseLong(timestamp);
        return DateFormat.format("dd/MM/yyyy", seconds * 1000).toString();
    }

    public static HashMap<String, String> mappingInbox(String album, String path, String timestamp, String time,
                                                       String count, String artist) {
        HashMap<String, String> map = new HashMap<>();
        map.put("album_name", album);
        map.put("path", path);
        map.put("timestamp", timestamp);
        map.put("date", time);
        map.put("count", count);
        map.put("artist", artist);
        return map;
    }
}
