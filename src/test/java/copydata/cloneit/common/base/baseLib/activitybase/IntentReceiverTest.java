/*
 * Checks how viewed media reaches its screens: the receiver activity takes a VIEW intent, chooses
 * a viewer by MIME type, passes the same URI on and finishes. The song tests register a length and
 * a preparation delay per data source with ShadowMediaPlayer, then move the main looper forward to
 * run the player's timers. The song screen shows its player in a dialog, which the tests read
 * through ShadowDialog. The times used rest on the song being asked for one second after the
 * screen opens.
 */
package copydata.cloneit.common.base.baseLib.activitybase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.R;
import copydata.cloneit.ui.fileManager.FileManagerTest;

/** Media: a file another app views opens in the viewer of its kind, and the receiver closes. */
@RunWith(RobolectricTestRunner.class)
public class IntentReceiverTest {

    /**
     * Every kind uses the same URI and only the type changes, so the chosen viewer depends on the
     * type alone.
     */
    private static Intent opened(String type) {
        Uri uri = Uri.parse("file:///sdcard/DCIM/file");
        Bravo_Company_IntentReceiver receiver = Robolectric.buildActivity(Bravo_Company_IntentReceiver.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)).setup().get();
        // The receiver has to finish during setup, after starting a viewer that gets the unchanged
        // URI.
        assertTrue(receiver.isFinishing());
        Intent viewer = shadowOf(receiver).getNextStartedActivity();
        assertEquals(uri, viewer.getData());
        return viewer;
    }

    @Test
    public void eachKindOpensInItsViewer() {
        Intent video = opened("video/mp4");
        assertEquals(Bravo_Company_VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // Building the viewer from the forwarded intent shows it can start with what the receiver
        // hands on.
        Robolectric.buildActivity(Bravo_Company_VideoPlayerActivity.class, video).setup();

        Intent image = opened("image/jpeg");
        assertEquals(Bravo_Company_ViewImageActivity.class.getName(), image.getComponent().getClassName());
        Robolectric.buildActivity(Bravo_Company_ViewImageActivity.class, image).setup();

        assertEquals(Bravo_Company_SongActivity.class.getName(), opened("audio/mpeg").getComponent().getClassName());
    }

    @Test
    public void theSongsTimeIsShownOnlyOnceTheSongIsReady() {
        TextView time = openSong(180_000, 3_000).findViewById(R.id.textView); // 3 s to prepare
        // At 3 s the song was asked for at 1 s but is still preparing until 4 s, so the time text
        // is still empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the song is asked for after 1 s
        assertEquals("", time.getText().toString());
        // Two more seconds bring the clock to 5 s. Preparation ended at 4 s and one second has
        // played, which shows as 00:00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00:01", time.getText().toString());
    }

    @Test
    public void movingTheSongsSeekBarMovesTheSong() {
        // An hour-long song with no preparation delay makes one step of the seek bar easy to turn
        // into a time.
        Dialog player = openSong(3_600_000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the song starts after 1 s
        SeekBar bar = player.findViewById(R.id.seekbar);
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); // to 1% of an hour: 36 s
        // The extra second lets the screen's update run, so the text reads the new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00:36", ((TextView) player.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void leavingTheSongClosesItsPlayer() {
        Bravo_Company_SongActivity song = Robolectric.buildActivity(Bravo_Company_SongActivity.class,
                new Intent(Intent.ACTION_VIEW).setData(Uri.parse("file:///sdcard/Music/song.mp3"))).setup().get();
        Dialog player = ShadowDialog.getLatestDialog();
        // Tapping the close control must finish the activity and also dismiss its dialog.
        player.findViewById(R.id.mCT).performClick();
        assertTrue(song.isFinishing());
        assertFalse(player.isShowing());
    }

    @Test
    public void aSongFromAProviderWithoutTitlesOpensUntitled() throws Exception {
        File song = FileManagerTest.file(new File(FileManagerTest.storageRoot(), "Music"), "song.mp3", 1024);
        // The FileProvider URI gives no title, so the title view must stay empty while the player
        // still shows.
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "copydata.cloneit.provider", song); // names and sizes only
        try {
            Robolectric.buildActivity(Bravo_Company_SongActivity.class, new Intent(Intent.ACTION_VIEW).setData(uri)).setup();
            Dialog player = ShadowDialog.getLatestDialog();
            assertTrue(player.isShowing());
            assertEquals("", ((TextView) player.findViewById(R.id.mTvTitle)).getText().toString());
        } finally {
            // The storage folder is removed even if an assertion fails, so later tests find no
            // leftover file.
            FileUtils.deleteDirectory(FileManagerTest.storageRoot());
        }
    }

    @Test
    public void aSongClosedWithinItsFirstSecondDoesNotPlayAfterwards() {
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener records every MediaPlayer the shadow makes, so an empty list proves
        // no player was ever created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        openSong(180_000, 0).findViewById(R.id.mCT).performClick(); // closed before the song starts after 1 s
        // Three seconds take the clock well past the one-second start, so a start that was still
        // pending would have run by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(players.isEmpty());
    }

    @Test
    public void aSongWhoseLengthReadsZeroShowsItsTimeAtTheStart() {
        // With a zero length and no delay, the time must still read 00:00:00 and the bar stay at 0
        // once the song starts.
        Dialog player = openSong(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the song starts after 1 s
        assertEquals("00:00:00", ((TextView) player.findViewById(R.id.textView)).getText().toString());
        assertEquals(0, ((SeekBar) player.findViewById(R.id.seekbar)).getProgress());
    }

    /** Opens a song of the given length (ms) that takes the given time (ms) to prepare, and gives its player dialog. */
    private static Dialog openSong(int duration, int preparation) {
        Uri uri = Uri.parse("file:///sdcard/Music/song.mp3");
        // Media info is stored under the data source made from the same URI the activity opens, so
        // the shadow player uses these values for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(duration, preparation));
        Robolectric.buildActivity(Bravo_Company_SongActivity.class, new Intent(Intent.ACTION_VIEW).setData(uri)).setup();
        // The player dialog is the latest one shown during setup.
        return ShadowDialog.getLatestDialog();
    }
}
