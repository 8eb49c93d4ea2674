/*
 * Drives the music list screen and the song service under Robolectric. Songs go into the static
 * PlayerConstants list, the screen lists them, and a tapped row starts SongService. The test then
 * creates that service from the recorded intent, so playback state reaches the screen's
 * now-playing text and its pause, play and next buttons. A second test opens an unplayable song
 * from a view intent and expects the player activity to finish. The static list and song number
 * are reset after every test.
 */
package copydata.cloneit.tabhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.tabhost.intentlauncher.ActivityMusicOpenIntentChoose;
import copydata.cloneit.tabhost.intentlauncher.OpenSourceMusicActivity;
import copydata.cloneit.tabhost.service.SongService;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.tabhost.util.PlayerConstants;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Media: the songs are listed by title; a tapped song plays through the song service, and pause and next reach it from the player bar. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Application context: its files directory gives the song paths, and its shadow records the
     * services that were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the test that starts the service, so tearDown destroys it only when it exists.
     */
    private ServiceController<SongService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        // The PlayerConstants fields are static; without this reset they would carry one test's
        // songs and position into the next test.
        PlayerConstants.SONGS_LIST = new ArrayList<>();
        PlayerConstants.SONG_NUMBER = 0;
    }

    /**
     * Builds a song whose path is a never-written .mp3 in the files directory. It registers a
     * 180,000 ms duration for that path, so the shadow media player has media info to report
     * without real audio.
     */
    private MediaItem song(String title) {
        MediaItem song = new MediaItem();
        song.setTitle(title);
        song.setPath(new File(app.getFilesDir(), title + ".mp3").getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return song;
    }

    @Test
    public void aTappedSongPlaysPausesAndGoesOnToTheNext() {
        PlayerConstants.SONGS_LIST = new ArrayList<>();
        PlayerConstants.SONGS_LIST.add(song("First"));
        PlayerConstants.SONGS_LIST.add(song("Second"));
        ActivityMusicOpenIntentChoose screen = Robolectric.buildActivity(ActivityMusicOpenIntentChoose.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.listViewMusic);
        // Measuring and laying out at 480 × 800 pixels makes the list bind its view holders;
        // before layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Row 1 shows the second song added, so rows follow list order.
        assertEquals("Second", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textViewSongName)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemMusic).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SongService.class.getName(), start.getComponent().getClassName());
        // Robolectric records started services without running them. The service is therefore
        // built from the recorded intent, created, and given one start command with flags 0 and
        // start id 1.
        service = Robolectric.buildService(SongService.class, start).create().startCommand(0, 1);
        TextView nowPlaying = screen.findViewById(R.id.textNowPlaying);
        // The now-playing text only has to begin with the title, so any suffix the screen adds is
        // allowed.
        assertTrue(nowPlaying.getText().toString().startsWith("First"));
        assertFalse(PlayerConstants.SONG_PAUSED);

        screen.findViewById(R.id.btnPause).performClick();
        // The effect of pause is checked after idling the main looper, which runs any work the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PlayerConstants.SONG_PAUSED);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPlay).getVisibility());

        screen.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nowPlaying.getText().toString().startsWith("Second"));
        // Moving to the next song also clears the paused flag.
        assertFalse(PlayerConstants.SONG_PAUSED);
    }

    @Test
    public void aSongOpenedWithTheAppThatCannotPlayClosesThePlayerWithoutACrash() {
        // No media info is registered for this path and no file exists there, so the shadow player
        // has nothing it can play.
        Uri noise = Uri.fromFile(new File(app.getFilesDir(), "noise.mp3"));

        OpenSourceMusicActivity player = Robolectric.buildActivity(OpenSourceMusicActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(noise, "audio/mpeg")).setup().get();

        // Finishing, rather than throwing, is the expected outcome for a song that cannot be
        // played.
        assertTrue(player.isFinishing());
    }
}
