/*
 * Lists the device's songs in a RecyclerView, plays them through SongService and gathers music
 * files into the shared Cache.selectedList for sending. onCreate clears that selection and calls
 * cameraTask, which runs init only once the storage permissions are held; init binds views, wires
 * listeners, loads PlayerConstants.SONGS_LIST when it is empty and attaches the adapter. Playback
 * state lives in PlayerConstants (SONG_NUMBER, SONG_PAUSED and the two handlers), and static views
 * let updateUI and changeButton run without an instance. onResume publishes the progress handler,
 * and onDestroy releases the statics and that handler only while this instance still owns them.
 */
package copydata.cloneit.tabhost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import copydata.cloneit.musictrimmer.MusicTrimmerActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.controls.Controls;
import copydata.cloneit.tabhost.service.SongService;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.tabhost.util.PlayerConstants;
import copydata.cloneit.tabhost.util.UtilFunctions;
import copydata.cloneit.ui.transfer.OnSelectItemClickListenerShareit;
import copydata.cloneit.feature.activity.RadarScanActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ActivityMusic extends AppCompatActivity implements CustomAdapter.OnItemClickListenerCheckBox, OnSelectItemClickListenerShareit, EasyPermissions.PermissionCallbacks {
    Activity activity;
    RecyclerView songList;
    Button musicPlayerButton;
    RelativeLayout musicListLayout;
    FloatingActionButton floatingButton;
    TextView durationView,bufferDurationView;
    AppCompatImageView backButton;
    ProgressBar progressBar;
    Button stopButton;
    /**
     * Only the two-argument constructor changes this; at 0, onItemLongClick also refreshes the
     * floating button through clickListener.
     */
    int selectMode = 0;
    /**
     * Assigned this in onCreate, so onItemClickedShareIt of this same activity receives the call.
     */
    private OnSelectItemClickListenerShareit clickListener;

    CustomAdapter songAdapter = null;
    /**
     * Kept so onDestroy can tell whether the global PROGRESSBAR_HANDLER is still the one this
     * instance installed.
     */
    Handler progressHandler;
    String logTag = "MainActivity";

    private static final int RC_STORAGE_PERM = 125;

    /**
     * The static updateUI and changeButton work on these static views. getViews overwrites them,
     * so they point at the views of the last instance that ran init. The instance created last
     * clears them when it is destroyed.
     */
    static TextView nowPlayingView;
    static Button pauseButton;
    static Button playButton;
    static Button nextButton;
    static Button previousButton;

    static LinearLayout playingSongLayout;
    static ImageView albumArtView;
    /**
     * Context for the album-art lookups in updateUI, and the ownership mark onDestroy compares
     * against.
     */
    static Context activityContext;
    /**
     * Counts this screen's long-click toggles only; it is not read back from Cache.selectedList.
     */
    int selectedCount = 0;

    public ActivityMusic() {
    }

    @SuppressLint("ValidFragment")
    public ActivityMusic(Activity activity, int selectMode) {
        this.activity = activity;
        this.selectMode = selectMode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_new);


        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each time this screen is created it starts with nothing selected for sending.
        Cache.selectedList.clear();
        activityContext = this;
        // Runs init now if permissions are held; otherwise it requests them, and the
        // @AfterPermissionGranted annotation calls cameraTask again once they are granted.
        cameraTask();

        clickListener = this;


    }


    private void init() {
        getViews();

        setListeners();

        //Making now playing TextView to run the text from left to right
        nowPlayingView.setSelected(true);
        // Tints the playback progress bar white.
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);

        // The song list is loaded only while the shared list is empty, so adapter positions index
        // the same list that updateUI reads through SONG_NUMBER.
        if (PlayerConstants.SONGS_LIST.size() <= 0) {
            PlayerConstants.SONGS_LIST = UtilFunctions.listOfSongs(this);
        }

        setListItems();

    }

    private void setListItems() {
        // The adapter gets the shared list object itself, so a tapped position maps straight to
        // SONG_NUMBER.
        songAdapter = new CustomAdapter(this, PlayerConstants.SONGS_LIST);
        Log.d("Tag", "setListItems: " + PlayerConstants.SONGS_LIST.size());

        songList.setHasFixedSize(true);
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(this);
        verticalLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        songList.setLayoutManager(verticalLayoutmanager);
        songList.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();
        songAdapter.setOnItemClickListenerCheckBox(this);
    }

    private void getViews() {
        // These static assignments replace views left by any earlier instance.
        nowPlayingView = findViewById(R.id.textNowPlaying);
        musicPlayerButton = findViewById(R.id.btnMusicPlayer);
        songList = findViewById(R.id.listViewMusic);
        floatingButton = findViewById(R.id.floating_action_button);
        musicListLayout = findViewById(R.id.linearLayoutMusicList);
        pauseButton = findViewById(R.id.btnPause);
        playButton = findViewById(R.id.btnPlay);
        playingSongLayout = findViewById(R.id.linearLayoutPlayingSong);
        progressBar = findViewById(R.id.progressBar);
        stopButton = findViewById(R.id.btnStop);
        bufferDurationView = findViewById(R.id.textBufferDuration);
        durationView = findViewById(R.id.textDuration);
        albumArtView = findViewById(R.id.imageViewAlbumArt);
        nextButton = findViewById(R.id.btnNext);
        previousButton = findViewById(R.id.btnPrevious);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inner getString only supplies the fallback for the outer call on the same
                // key, so the extra is the stored "nameapp" value or the literal default.
                startActivity(new Intent(ActivityMusic.this, RadarScanActivity.class).putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit"))));
            }
        });

    }

    private void setListeners() {
        musicPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMusic.this, AudioPlayerActivity.class);
                startActivity(intent);


            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Transport buttons hand control to Controls with this activity as context.
                Controls.playControl(ActivityMusic.this);
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Controls.pauseControl(ActivityMusic.this);

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Controls.nextControl(ActivityMusic.this);
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Controls.previousControl(ActivityMusic.this);
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMusic.this, SongService.class);
                // Stopping the service and hiding the bar leaves SONG_NUMBER and SONG_PAUSED
                // unchanged.
                stopService(intent);
                playingSongLayout.setVisibility(View.GONE);
            }
        });
        albumArtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMusic.this, AudioPlayerActivity.class);
                startActivity(intent);

            }
        });

        // Each getListOfAlbums call runs a new MediaStore query; the albums are only written to
        // the log.
        getListOfAlbums(this);
        for (int index = 0; index < getListOfAlbums(this).size(); index++) {
            Log.d("TAG", "setListeners: " + getListOfAlbums(this).get(index).getAlbumName());
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // A running service means a song is current, so the bar is filled; otherwise it is
            // hidden.
            if (UtilFunctions.isServiceRunning(SongService.class.getName(), this)) {
                updateUI();
            } else {
                playingSongLayout.setVisibility(View.GONE);
            }
            changeButton();

            // Senders to this handler must pass an Integer[] of at least three values: [0] and [1]
            // are formatted as durations, [2] is the progress value. A no-argument Handler created
            // in onResume is bound to the main thread's looper.
            PlayerConstants.PROGRESSBAR_HANDLER = progressHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    Integer[] integers = (Integer[]) msg.obj;
                    bufferDurationView.setText(UtilFunctions.getDuration(integers[0]));
                    durationView.setText(UtilFunctions.getDuration(integers[1]));
                    progressBar.setProgress(integers[2]);
                }
            };
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that last set activityContext clears the statics, so destroying an
        // older instance does not blank a newer screen's views.
        if (activityContext == this) {
            nowPlayingView = null;
            pauseButton = playButton = nextButton = previousButton = null;
            playingSongLayout = null;
            albumArtView = null;
            activityContext = null;
        }
        // Likewise the global handler is cleared only if no later instance has replaced it.
        if (PlayerConstants.PROGRESSBAR_HANDLER == progressHandler) {
            PlayerConstants.PROGRESSBAR_HANDLER = null;
        }
    }

    //Method to update general information about the currently playing song like image, song name, artist name etc.,
    public static void updateUI() {
        try {
            // With an empty list or an out-of-range SONG_NUMBER, get throws and the catch leaves
            // the bar unchanged; for example SONG_NUMBER 5 on a 3-song list changes nothing.
            MediaItem currentSong = PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
            nowPlayingView.setText(currentSong.getTitle() + " " + currentSong.getArtist() + "-" + currentSong.getAlbum());
            Bitmap albumArt = UtilFunctions.getAlbumart(activityContext, currentSong.getAlbumId());
            // Falls back to the default art when the album has none.
            if (albumArt != null) {
                albumArtView.setBackgroundDrawable(new BitmapDrawable(albumArt));
            } else {
                albumArtView.setBackgroundDrawable(new BitmapDrawable(UtilFunctions.getDefaultAlbumArt(activityContext)));
            }
            // The bar becomes visible only after title and art have been set without an exception.
            playingSongLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    //Method to change the state of the buttons from play to pause and vice versa
    public static void changeButton() {
        // The statics are null before init and after onDestroy clears them, so this returns early
        // then.
        if (pauseButton == null || playButton == null) {
            return;
        }
        // Exactly one of play and pause is visible: play while paused, pause while playing.
        if (PlayerConstants.SONG_PAUSED) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        }
    }


    /**
     * Gives other classes one static call to refresh both the song details and the button state.
     */
    public static void changeUI() {
        updateUI();
        changeButton();
    }


    @Override
    public void onItemSpinner(MediaItem modelMedia, String type, int position) {
        if (type != null) {
            switch (type) {
                case "Play":
                    PlayerConstants.SONG_PAUSED = false;
                    PlayerConstants.SONG_NUMBER = position;
                    if (!UtilFunctions.isServiceRunning(SongService.class.getName(), this)) {
                        Intent serviceIntent = new Intent(this, SongService.class);
                        startService(serviceIntent);
                    } else {
                        // A running service is signalled with an empty message; the new song
                        // travels through SONG_NUMBER, not the message.
                        PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
                    }
                    updateUI();
                    changeButton();
                    break;

                case "Send":
                    // Concatenating "" turns a null path into the string "null", so a File is
                    // always built.
                    File musicFile = new File(modelMedia.getPath() + "");
                    P2PFileInfo fileInfo = new P2PFileInfo();
                    fileInfo.name = musicFile.getName();
                    // Type 1 is the value used for music entries both here and in onItemLongClick.
                    fileInfo.type = 1;
                    fileInfo.size = new File(musicFile.getPath()).length();
                    fileInfo.path = musicFile.getPath();
                    // A new P2PFileInfo is built on each call, so whether this toggle finds an
                    // existing entry depends on how P2PFileInfo defines equals.
                    if (Cache.selectedList.contains(fileInfo)) {
                        Cache.selectedList.remove(fileInfo);
                    } else {
                        Cache.selectedList.add(fileInfo);
                    }
                    // The radar screen opens right after the toggle, even when the toggle has just
                    // removed the file.
                    Intent intent = new Intent(this, RadarScanActivity.class).putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit")));
                    startActivity(intent);
                    break;
                case "Share": {
                    File file1 = new File(modelMedia.getPath() + "");
                    new ShareFile(this, file1.getPath()).ShareFile();
                    break;
                }
                case "Trimmer": {
                    Intent intentTrimmerMusic = new Intent(this, MusicTrimmerActivity.class);
                    // MusicTrimmerActivity has to read this exact key spelling to get the path.
                    intentTrimmerMusic.putExtra("urlMucsicStrimmer", modelMedia.getPath() + "");
                    startActivity(intentTrimmerMusic);
                    break;
                }

            }

        }
    }


    @Override
    public void onItemClick(int position) {
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = position;
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), this)) {
            Intent serviceIntent = new Intent(this, SongService.class);
            startService(serviceIntent);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        updateUI();
        changeButton();
    }

    @Override
    public void onItemLongClick(String path) {
        File file = new File(path);
        P2PFileInfo fileLongClick = new P2PFileInfo();
        fileLongClick.name = file.getName();
        fileLongClick.type = 1;
        fileLongClick.size = new File(file.getPath()).length();
        fileLongClick.path = file.getPath();
        // Long-clicking the same file twice adds it (count 1) and then removes it (count 0), which
        // writes "music" = 0 to preferences.
        if (Cache.selectedList.contains(fileLongClick)) {
            Cache.selectedList.remove(fileLongClick);
            selectedCount--;
        } else {
            Cache.selectedList.add(fileLongClick);
            selectedCount++;
        }

        // Runs on zero and on negative counts, since removals can outnumber this screen's
        // additions.
        if (selectedCount <= 0) {
            putInt("music", 0);

        }
        // Redraws the rows so the adapter can show the new selection.
        songAdapter.notifyDataSetChanged();
        if (selectMode == 0) {
            clickListener.onItemClickedShareIt(1);
        }


    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the annotated cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    public void cameraTask() {
        // init runs only if all three permissions are held; if any is missing, all three are
        // requested together.
        String[] perms = {Manifest.permission.GET_PACKAGE_SIZE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            init();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "You may need to give the app permission to access specific capabilities or information on your device", RC_STORAGE_PERM, perms);
        }
    }


    /**
     * These preference helpers all read and write the app's default SharedPreferences; writes go
     * through apply, so they are asynchronous.
     */
    public int getInt(String key, int def) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        return p.getInt(key, def);
    }

    public void putInt(String key, int value) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        p.edit().putInt(key, value).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports connected.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public String getString(String key, String def) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        return p.getString(key, def);
    }

    public void putString(String key, String value) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        p.edit().putString(key, value).apply();
    }

    public boolean isImageFile(String path) {
        // The MIME type is guessed from the file name alone: "a.png" gives "image/png" and true,
        // while an unknown extension gives null and false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean getBoolean(String key, boolean def) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        return p.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences p;
        p = PreferenceManager.getDefaultSharedPreferences(this);
        p.edit().putBoolean(key, value).apply();
    }

    @Override
    public void onItemClickedShareIt(int playSelect) {
        if (Cache.selectedList.size() > 0) {
            floatingButton.show();
        } else {
            floatingButton.hide();
        }
    }


    /**
     * Builds one AlbumModel per MediaStore album row with id, name and artist; ALBUM_ART and
     * NUMBER_OF_SONGS are requested but not read, and no rows give an empty list.
     */
    public ArrayList<AlbumModel> getListOfAlbums(Context context) {
        Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ALBUM,
                MediaStore.Audio.Albums.ARTIST,
                MediaStore.Audio.Albums.ALBUM_ART,
                MediaStore.Audio.Albums.NUMBER_OF_SONGS

        };
        ContentResolver contentResolver = context.getContentResolver();
        Cursor albumCursor = contentResolver.query(uri, projection, null, null, null);
        ArrayList<AlbumModel> albumArrayList = new ArrayList<>();
        if (albumCursor.moveToFirst()) {
            AlbumModel albumModel;

            do {
                albumModel = new AlbumModel();
                albumModel.setId(albumCursor.getLong(albumCursor.getColumnIndex(MediaStore.Audio.Albums._ID)));
                albumModel.setAlbumName(albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)));
                albumModel.setArtistName(albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST)));
                albumArrayList.add(albumModel);
            } while (albumCursor.moveToNext());
        }
        albumCursor.close();
        return albumArrayList;
    }

}
