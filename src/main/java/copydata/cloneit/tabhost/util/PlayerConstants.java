package copydata.cloneit.tabhost.util;

import android.os.Handler;

import java.util.ArrayList;

/**
 * State shared by the music screens, Controls and SongService: the song list, the index playing, the
 * paused flag, and the handlers. SONG_CHANGE_HANDLER (set by the running SongService) plays
 * SONGS_LIST[SONG_NUMBER]; PLAY_PAUSE_HANDLER (also the service's) takes "play" or "pause" as msg.obj;
 * PROGRESSBAR_HANDLER (set by the screen on view) gets an Integer[]{position ms, duration ms, percent}.
 */
public class PlayerConstants {
    public static ArrayList<MediaItem> SONGS_LIST = new ArrayList<>();
    public static int SONG_NUMBER = 0;
    public static boolean SONG_PAUSED = true;
    public static Handler SONG_CHANGE_HANDLER;
    public static Handler PLAY_PAUSE_HANDLER;
    public static Handler PROGRESSBAR_HANDLER;
}
