/*
 * Lists the songs held in PlayerConstants.SONGS_LIST under a mini player, and lets each song be
 * played, queued for sending, or shared. onCreate finds the views, publishes the static ones,
 * wires the buttons and fills the RecyclerView. Playback state lives in PlayerConstants: a tap
 * sets SONG_NUMBER and SONG_PAUSED, then either starts SongService or signals SONG_CHANGE_HANDLER.
 * onResume publishes a handler that receives progress updates, and onDestroy withdraws it. Send
 * actions and long presses toggle entries in the shared Cache.selectedList, and the remaining
 * helpers wrap the default SharedPreferences and file-type guesses.
 */
package copydata.cloneit.tabhost.intentlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.AudioPlayerActivity;
import copydata.cloneit.tabhost.CustomAdapter;
import copydata.cloneit.tabhost.ShareFile;
import copydata.cloneit.tabhost.controls.Controls;
import copydata.cloneit.tabhost.service.SongService;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.tabhost.util.PlayerConstants;
import copydata.cloneit.tabhost.util.UtilFunctions;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.net.URLConnection;

/**
 * Shows the list of songs with a mini player and lets a song be played, sent or shared.
 */
public class ActivityMusicOpenIntentChoose extends AppCompatActivity implements CustomAdapter.OnItemClickListenerCheckBox {
    /**
     * These views are static so other classes can call updateUI(), changeButton() and changeUI()
     * without an instance. They point at the views of the most recently created instance of this
     * activity until that instance is destroyed.
     */
    static TextView nowPlayingTitle;
    static Button pauseButton, playButton, nextButton, previousButton;
    static LinearLayout playingSongLayout;
    static ImageView albumArtView;
    static Context activityContext;
    /**
     * Opens AudioPlayerActivity; the album art view does the same.
     */
    Button musicPlayerButton;
    Button stopButton;
    /**
     * Unlike the static views above, these belong to this instance only and are read by its own
     * progress handler.
     */
    RelativeLayout musicListLayout;
    ProgressBar progressBar;
    TextView bufferDurationText;
    TextView durationText;
    /**
     * Hidden as soon as the layout is inflated and never shown again in this class.
     */
    View musicItemView;
    AppCompatImageView backButton;
    RecyclerView musicRecyclerView;
    /**
     * Counts long-press toggles made on this instance only, while Cache.selectedList is shared, so
     * the two can differ once entries come from elsewhere.
     */
    int selectedCount = 0;
    String logTag = "MainActivity";
    CustomAdapter adapter = null;
    /**
     * The handler this instance placed in PlayerConstants.PROGRESSBAR_HANDLER, kept so onDestroy
     * clears the global only if it still points here.
     */
    Handler progressHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musicopen_intentchoose);

        backButton=(AppCompatImageView)findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        musicItemView=findViewById(R.id.viewITEMMusic);
        musicItemView.setVisibility(View.GONE);
        // Must be set before init(), because updateUI() and the album-art lookups read this static
        // context.
        activityContext = ActivityMusicOpenIntentChoose.this;
        init();
    }

    private void init() {
        getViews();
        setListeners();
        // The selected state is what lets a marquee-ellipsized TextView scroll long titles.
        nowPlayingTitle.setSelected(true);
        // SRC_IN keeps the drawable's shape but paints it entirely in the white colour.
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

        // The song list is process-wide, so it is scanned only when empty and reused by later
        // instances and by the service.
        if (PlayerConstants.SONGS_LIST.size() <= 0) {
            PlayerConstants.SONGS_LIST = UtilFunctions.listOfSongs(this);
        }
        setListItems();
    }

    /**
     * This function will load all song list
     */
    private void setListItems() {
        // The adapter is given the shared list object itself, so the positions it reports are
        // indices into PlayerConstants.SONGS_LIST, as onItemClick and onItemSpinner assume.
        adapter = new CustomAdapter(ActivityMusicOpenIntentChoose.this, PlayerConstants.SONGS_LIST);
        Log.d("Tag","setListItems: "+PlayerConstants.SONGS_LIST.size());
        musicRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        musicRecyclerView.setLayoutManager(linearLayoutManager);
        musicRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The listener is attached after setAdapter; taps route back to onItemClick,
        // onItemLongClick and onItemSpinner.
        adapter.setOnItemClickListenerCheckBox(this);

    }

    /**
     * This function assigns all views to its reference variables
     */
    private void getViews() {
        nowPlayingTitle = (TextView) findViewById(R.id.textNowPlaying);
        musicPlayerButton = (Button) findViewById(R.id.btnMusicPlayer);
        musicRecyclerView = (RecyclerView) findViewById(R.id.listViewMusic);
        musicListLayout = (RelativeLayout) findViewById(R.id.linearLayoutMusicList);
        pauseButton = (Button) findViewById(R.id.btnPause);
        playButton = (Button) findViewById(R.id.btnPlay);
        playingSongLayout = (LinearLayout) findViewById(R.id.linearLayoutPlayingSong);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        stopButton = (Button) findViewById(R.id.btnStop);
        bufferDurationText = (TextView) findViewById(R.id.textBufferDuration);
        durationText = (TextView) findViewById(R.id.textDuration);
        albumArtView = (ImageView) findViewById(R.id.imageViewAlbumArt);
        nextButton = (Button) findViewById(R.id.btnNext);
        previousButton = (Button) findViewById(R.id.btnPrevious);
    }

    /**
     * This function sets listeners to all buttons used in this activity.
     */
    private void setListeners() {

        musicPlayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMusicOpenIntentChoose.this, AudioPlayerActivity.class);
                startActivity(intent);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Controls.playControl(ActivityMusicOpenIntentChoose.this);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Controls.pauseControl(ActivityMusicOpenIntentChoose.this);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Controls.nextControl(ActivityMusicOpenIntentChoose.this);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Controls.previousControl(ActivityMusicOpenIntentChoose.this);
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stopping the service hides the mini player right away instead of waiting for
                // onResume to notice the service is gone.
                Intent stop_service = new Intent(ActivityMusicOpenIntentChoose.this, SongService.class);
                stopService(stop_service);
                playingSongLayout.setVisibility(View.GONE);
            }
        });

        albumArtView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMusicOpenIntentChoose.this, AudioPlayerActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * This function is used to change UI(NowPlaying text) according to song
     * playing or pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // A running service means a song is loaded, so the mini player is refilled; otherwise
            // it stays hidden.
            if (UtilFunctions.isServiceRunning(SongService.class.getName(), ActivityMusicOpenIntentChoose.this)) {
                updateUI();
            } else {
                playingSongLayout.setVisibility(View.GONE);
            }
            changeButton();

            // A fresh handler is made on each resume and published globally. msg.obj must be an
            // Integer array of at least three items: item 0 goes to the buffer text, item 1 to the
            // duration text, and item 2 to the progress bar.
            PlayerConstants.PROGRESSBAR_HANDLER = progressHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Integer[] stats = (Integer[]) msg.obj;
                    bufferDurationText.setText(UtilFunctions.getDuration(stats[0]));
                    durationText.setText(UtilFunctions.getDuration(stats[1]));
                    progressBar.setProgress(stats[2]);
                }
            };
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance whose views are in the statics clears them; an older instance
        // destroyed after a newer one was created leaves the newer one's views alone.
        if (activityContext == this) {
            nowPlayingTitle = null;
            pauseButton = playButton = nextButton = previousButton = null;
            playingSongLayout = null;
            albumArtView = null;
            activityContext = null;
        }
        if (PlayerConstants.PROGRESSBAR_HANDLER == progressHandler) {
            PlayerConstants.PROGRESSBAR_HANDLER = null;
        }
    }

    /**
     * This function is used to update nowplaying text
     */
    public static void updateUI() {
        try {
            MediaItem mediaItem = PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
            nowPlayingTitle.setText(mediaItem.getTitle() + " " + mediaItem.getArtist() + "-" + mediaItem.getAlbum());
            Bitmap bitmap = UtilFunctions.getAlbumart(activityContext, mediaItem.getAlbumId());
            if (bitmap != null)
                albumArtView.setBackgroundDrawable(new BitmapDrawable(bitmap));
            else
                albumArtView.setBackgroundDrawable(new BitmapDrawable(UtilFunctions.getDefaultAlbumArt(activityContext)));
            playingSongLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * This function is used to change pause play button according to song is
     * playing or paused
     */
    public static void changeButton() {
        if (pauseButton == null || playButton == null) {
            return;
        }
        if (PlayerConstants.SONG_PAUSED) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes both the title and the buttons in one call, for code outside this activity.
     */
    public static void changeUI() {
        updateUI();
        changeButton();
    }

    /**
     * Handles the item menu actions "Play", "Send" and "Share"; a null or unknown action does
     * nothing.
     */
    @Override
    public void onItemSpinner(MediaItem mediaItem, String action, int position) {
        if (action != null) {
            if (action.equals("Play")) {

                // Both values are set before the service is started or signalled, so the service
                // reads the new index.
                PlayerConstants.SONG_PAUSED = false;
                PlayerConstants.SONG_NUMBER = position;

                // Check if service is already running
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), ActivityMusicOpenIntentChoose.this)) {
                    Intent i = new Intent(ActivityMusicOpenIntentChoose.this, SongService.class);
                    startService(i);
                } else {
                    // With the service already running, an empty message is enough; the index
                    // travels through PlayerConstants.SONG_NUMBER.
                    PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER
                            .obtainMessage());
                }

                updateUI();
                changeButton();

            } else if (action.equals("Send")) {
                // Builds a type-1 entry from the song's path and toggles it: it is removed if the
                // list already holds an equal entry, otherwise it is added. The radar screen opens
                // in both cases.
                File file = new File("" + mediaItem.getPath());
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = file.getName();
                fileInfo.type = 1;
                fileInfo.size = new File(file.getPath()).length();
                fileInfo.path = file.getPath();
                if (Cache.selectedList.contains(fileInfo)) {
                    Cache.selectedList.remove(fileInfo);
                } else {
                    Cache.selectedList.add(fileInfo);
                }
                Intent intent = new Intent(this, RadarScanActivity.class);
                // Both reads use the key "nameapp": the inner one falls back to the fixed default,
                // and the outer one uses that result as its default, so the extra is the stored
                // value if present and the fixed default otherwise.
                intent.putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit")));
                startActivity(intent);

            } else if (action.equals("Share")) {
                File file = new File("" + mediaItem.getPath());
                // Shares the single file through ShareFile, with no change to the selection list.
                new ShareFile(this, file.getPath()).ShareFile();

            }
        }
    }

    /**
     * The same start-or-signal sequence as the "Play" action, then a refresh of the title, art and
     * buttons.
     */
    @Override
    public void onItemClick(int position) {
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = position;

        // Check if service is already running
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), ActivityMusicOpenIntentChoose.this)) {
            Intent i = new Intent(ActivityMusicOpenIntentChoose.this, SongService.class);
            startService(i);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER
                    .obtainMessage());
        }

        updateUI();
        changeButton();
    }

    @Override
    public void onItemLongClick(String path) {
        // The entry is built the same way as in "Send", with type 1, name, path and size on disk.
        File file = new File(path);
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = file.getName();
        fileInfo.type = 1;
        fileInfo.size = new File(file.getPath()).length();
        fileInfo.path = file.getPath();
        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);
            selectedCount--;
        } else {
            Cache.selectedList.add(fileInfo);
            selectedCount++;
        }
        // Example: two long presses on one song give +1 then -1, count 0, so the "music"
        // preference is reset to 0. The count never goes negative from this instance alone.
        if (selectedCount <= 0) {
            putInt("music", 0);
        }
        // Full redraw so each row can show its current selected state.
        adapter.notifyDataSetChanged();
    }
    /**
     * All preference helpers use the default SharedPreferences, so values are shared with other
     * screens using the same keys.
     */
    public int getInt(String key, int state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getInt(key, state);
    }

    public void putInt(String key, int state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, state);
        // apply() updates memory at once and writes to disk in the background, so callers do not
        // wait on I/O.
        editor.apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() is null with no active network, which is checked before
        // isConnected().
        return connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnected();
    }
    public String getString(String key, String state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getString(key, state);
    }

    public void putString(String key, String state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, state);
        editor.apply();
    }

    public boolean isImageFile(String path) {
        // The guess is made only from the file-name extension, and an unknown extension gives
        // null, hence the null check.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }
    /**
     * Returns state when the key is absent.
     */
    public boolean getBoolean(String key, boolean state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences.getBoolean(key, state);
    }

    public void putBoolean(String key, boolean state) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, state);
        editor.apply();
    }
}
