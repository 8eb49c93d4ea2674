/*
 * Shows the device's song list in a RecyclerView with a now-playing bar, and turns taps into
 * playback, selection for transfer, sharing or trimming. Playback state lives in static
 * PlayerConstants fields (SONGS_LIST, SONG_NUMBER, SONG_PAUSED and the handlers) shared with
 * SongService and Controls. The bar's views are held in static fields so the static updateUI and
 * changeButton can refresh them without an instance. Set-up runs in order: inflate, check storage
 * permissions, then bind views, attach listeners and fill the list. Selected files are toggled in
 * Cache.selectedList, and small preference helpers wrap the default SharedPreferences.
 */
package copydata.cloneit.tabhost;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment that also receives item, long-press and menu callbacks from CustomAdapter, and
 * permission results from EasyPermissions.
 */
public class FragmentMusic extends Fragment implements CustomAdapter.OnItemClickListenerCheckBox, EasyPermissions.PermissionCallbacks {
    private static final int RC_STORAGE_PERM = 125;
    /**
     * Static so updateUI and changeButton can reach them; they stay null until getViews runs.
     */
    static Button nextButton;
    static Button previousButton;
    static LinearLayout playingSongLayout;
    static ImageView albumArtView;
    static Context activityContext;
    static TextView nowPlayingText;
    static Button pauseButton;
    static Button playButton;
    Button stopButton;
    RelativeLayout musicListLayout;
    RecyclerView musicRecyclerView;
    TextView bufferDurationText;
    ProgressBar progressBar;
    TextView durationText;
    private OnSelectItemClickListenerShareit clickListener;
    Button playerButton;
    Activity hostActivity;
    View rootView, musicItemView;
    /**
     * 1 shows the viewITEMMusic block; 0 hides it and reports long-press selections to the host
     * listener.
     */
    int mode = 0;
    /**
     * Counts net long-press toggles made in this instance; selections made through the "Send"
     * action are not counted here.
     */
    int selectedCount = 0;
    String logTag = "MainActivity";
    CustomAdapter listAdapter = null;

    /**
     * Stores "index" in the arguments, but nothing here reads it, and mode keeps its default of 0.
     */
    public static FragmentMusic newInstance(int index) {
        FragmentMusic f = new FragmentMusic();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    public FragmentMusic() {
    }

    /**
     * A fragment recreated by the system goes through the empty constructor, so hostActivity and
     * mode fall back to null and 0.
     */
    @SuppressLint("ValidFragment")
    public FragmentMusic(Activity hostActivity, int mode) {
        this.hostActivity = hostActivity;
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView has to be set before cameraTask runs, because init reads views from it.
        rootView = inflater.inflate(R.layout.fragment_music_new, container, false);
        // The instance survives configuration changes, so mode and selectedCount carry over.
        setRetainInstance(true);
        musicItemView = rootView.findViewById(R.id.viewITEMMusic);
        if (mode == 1) {
            musicItemView.setVisibility(View.VISIBLE);
        } else {
            musicItemView.setVisibility(View.GONE);
        }
        // Stored statically for updateUI, which has no instance and needs a Context to load album
        // art.
        activityContext = getActivity();
        cameraTask();
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // If the host does not implement the listener, the cast throws, the error is only
            // printed, and clickListener stays null; mode 0 long presses then depend on it being
            // set.
            clickListener = (OnSelectItemClickListenerShareit) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    /**
     * Requires storage permission to have been granted; it is reached only through cameraTask.
     */
    private void init(View convertView) {
        getViews(convertView);
        setListeners();
        nowPlayingText.setSelected(true);
        //Tinting Progress Bar drawable white
        progressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        //Loading Song List Only If It Is Empty
        if (PlayerConstants.SONGS_LIST.size() <= 0) {
            // The list is static and reloaded only when empty, so returning to this screen reuses
            // the cached songs and keeps SONG_NUMBER pointing at the same entries.
            PlayerConstants.SONGS_LIST = UtilFunctions.listOfSongs(getActivity());
        }
        //Song List
        setListItems();
    }

    /**
     * Builds a new adapter over the shared static list each time, so the list view reflects
     * PlayerConstants.SONGS_LIST and not a copy.
     */
    private void setListItems() {
        listAdapter = new CustomAdapter(getActivity(), PlayerConstants.SONGS_LIST);
        Log.d("Tag", "setListItems: " + PlayerConstants.SONGS_LIST.size());
        musicRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        musicRecyclerView.setLayoutManager(llm);
        musicRecyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        // The listener is registered after the adapter is attached; taps route back to
        // onItemClick, onItemLongClick and onItemSpinner.
        listAdapter.setOnItemClickListenerCheckBox(this);
    }

    /**
     * Writes the static view fields too, so after a rebuild the static methods point at this
     * instance's views.
     */
    private void getViews(View convertView) {
        nowPlayingText = convertView.findViewById(R.id.textNowPlaying);
        playerButton = convertView.findViewById(R.id.btnMusicPlayer);
        musicRecyclerView = convertView.findViewById(R.id.listViewMusic);
        musicListLayout = convertView.findViewById(R.id.linearLayoutMusicList);
        pauseButton = convertView.findViewById(R.id.btnPause);
        playButton = convertView.findViewById(R.id.btnPlay);
        playingSongLayout = convertView.findViewById(R.id.linearLayoutPlayingSong);
        progressBar = convertView.findViewById(R.id.progressBar);
        stopButton = convertView.findViewById(R.id.btnStop);
        bufferDurationText = convertView.findViewById(R.id.textBufferDuration);
        durationText = convertView.findViewById(R.id.textDuration);
        albumArtView = convertView.findViewById(R.id.imageViewAlbumArt);
        nextButton = convertView.findViewById(R.id.btnNext);
        previousButton = convertView.findViewById(R.id.btnPrevious);
    }

    private void setListeners() {

        playerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AudioPlayerActivity.class);
                startActivity(intent);
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Controls.playControl(getActivity());
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Controls.pauseControl(getActivity());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Controls.nextControl(getActivity());
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Controls.previousControl(getActivity());
            }
        });
        // Stopping the service ends playback, and the bar is hidden at once instead of waiting for
        // onResume to find the service gone.
        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SongService.class);
                getActivity().stopService(intent);
                playingSongLayout.setVisibility(View.GONE);
            }
        });
        albumArtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AudioPlayerActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception here, for example before init has bound the views, is caught and ignored,
        // and the handler is not installed.
        try {
            //Checking Service Status
            if (UtilFunctions.isServiceRunning(SongService.class.getName(), getActivity()))
                //updating UI
                updateUI();
            else playingSongLayout.setVisibility(View.GONE);
            //Switching Play / Pause Buttons
            changeButton();
            //Updating Progress Bar
            PlayerConstants.PROGRESSBAR_HANDLER = new Handler() {
                // Created on the main thread inside onResume, so messages are handled on the UI
                // thread and may touch the views. Each message carries an Integer array of three
                // values: index 0 is formatted into bufferDurationText, index 1 into durationText,
                // and index 2 becomes the progress value.
                @Override
                public void handleMessage(Message msg) {
                    Integer[] receivedDurations = (Integer[]) msg.obj;
                    bufferDurationText.setText(UtilFunctions.getDuration(receivedDurations[0]));
                    durationText.setText(UtilFunctions.getDuration(receivedDurations[1]));
                    progressBar.setProgress(receivedDurations[2]);
                }
            };
        } catch (Exception e) {
        }
    }

    /**
     * Reads the song at SONG_NUMBER; an index outside SONGS_LIST, or views not yet bound, throws
     * inside the try, and the bar simply keeps its previous state.
     */
    public static void updateUI() {
        try {
            //Getting Song Info
            MediaItem songData = PlayerConstants.SONGS_LIST.get(PlayerConstants.SONG_NUMBER);
            //Setting Now Playing Text
            nowPlayingText.setText(songData.getTitle() + " " + songData.getArtist() + "-" + songData.getAlbum());
            //Album Art
            Bitmap albumArt = UtilFunctions.getAlbumart(activityContext, songData.getAlbumId());
            // Falls back to the default artwork when the song has no album art bitmap.
            if (albumArt != null) {
                albumArtView.setBackgroundDrawable(new BitmapDrawable(albumArt));
            } else {
                albumArtView.setBackgroundDrawable(new BitmapDrawable(UtilFunctions.getDefaultAlbumArt(activityContext)));
            }
            //Showing Now Playing Bar
            playingSongLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Shows exactly one of play and pause: paused shows play, playing shows pause. It has no try
     * block, so it needs getViews to have run.
     */
    public static void changeButton() {
        if (PlayerConstants.SONG_PAUSED) {
            pauseButton.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        } else {
            pauseButton.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);

        }

    }

    /**
     * Full refresh in a fixed order: song info and bar visibility first, then the play or pause
     * button.
     */
    public static void changeUI() {
        updateUI();
        changeButton();
    }

    /**
     * Handles the item menu actions "Play", "Send", "Share" and "Trimmer"; a null or unknown
     * action does nothing.
     */
    @Override
    public void onItemSpinner(final MediaItem mediaItem, String action, int position) {
        if (action != null) {
            if (action.equals("Play")) {
                PlayerConstants.SONG_PAUSED = false;
                // The index is stored before the service is started or signalled, so it is in
                // place when either path runs.
                PlayerConstants.SONG_NUMBER = position;

                //Play Song
                if (!UtilFunctions.isServiceRunning(SongService.class.getName(), FragmentMusic.this.getActivity())) {
                    Intent i = new Intent(getActivity(), SongService.class);
                    FragmentMusic.this.getActivity().startService(i);
                } else {
                    // When the service is already running, it is not restarted; it is told through
                    // SONG_CHANGE_HANDLER that SONG_NUMBER changed.
                    PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
                }
                //Update UI
                updateUI();
                changeButton();
            } else if (action.equals("Send")) {
                // A null path becomes the string "null" through concatenation, and the size is 0
                // if the file does not exist.
                File musicFile = new File("" + mediaItem.getPath());
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = musicFile.getName();
                fileInfo.type = 1;
                fileInfo.size = new File(musicFile.getPath()).length();
                fileInfo.path = musicFile.getPath();
                // Toggles the file in the shared selection; whether a new object counts as already
                // present depends on how P2PFileInfo defines equality.
                if (Cache.selectedList.contains(fileInfo)) {
                    Cache.selectedList.remove(fileInfo);
                } else {
                    Cache.selectedList.add(fileInfo);
                }
                Intent iRadarScan = new Intent(getActivity(), RadarScanActivity.class);
                // Reads "nameapp", falling back to the same key read again with a fixed default,
                // so the default is used only when the key is absent.
                iRadarScan.putExtra("name", getString("nameapp", "" + getString("nameapp", "SHAREit")));
                startActivity(iRadarScan);
            } else if (action.equals("Share")) {
                File musicFile = new File("" + mediaItem.getPath());
                new ShareFile(getActivity(), musicFile.getPath()).ShareFile();

            } else if (action.equals("Trimmer")) {
                Intent it = new Intent(getActivity(), MusicTrimmerActivity.class);
                it.putExtra("urlMucsicStrimmer", "" + mediaItem.getPath());
                startActivity(it);

            }
        }
    }

    /**
     * Same playback path as the "Play" action: mark as not paused, set the index, start or signal
     * the service, then refresh the bar.
     */
    @Override
    public void onItemClick(int position) {
        PlayerConstants.SONG_PAUSED = false;
        PlayerConstants.SONG_NUMBER = position;

        //Play Song
        if (!UtilFunctions.isServiceRunning(SongService.class.getName(), FragmentMusic.this.getActivity())) {
            Intent i = new Intent(getActivity(), SongService.class);
            FragmentMusic.this.getActivity().startService(i);
        } else {
            PlayerConstants.SONG_CHANGE_HANDLER.sendMessage(PlayerConstants.SONG_CHANGE_HANDLER.obtainMessage());
        }
        //Update UI
        updateUI();
        changeButton();
    }

    /**
     * Toggles a file in Cache.selectedList and keeps selectedCount in step; for example, two
     * selects then two deselects bring the count back to 0.
     */
    @Override
    public void onItemLongClick(String path) {
        File musicFile = new File(path);
        P2PFileInfo fileInfo = new P2PFileInfo();
        fileInfo.name = musicFile.getName();
        fileInfo.type = 1;
        fileInfo.size = new File(musicFile.getPath()).length();
        fileInfo.path = musicFile.getPath();
        if (Cache.selectedList.contains(fileInfo)) {
            Cache.selectedList.remove(fileInfo);
            selectedCount--;
        } else {
            Cache.selectedList.add(fileInfo);
            selectedCount++;
        }

        // When nothing selected here remains, the "music" preference is reset to 0.
        if (selectedCount <= 0) {
            FragmentMusic.this.putInt("music", 0);
        }
        // Redraws every row so the adapter can show the changed selection state.
        listAdapter.notifyDataSetChanged();

        // Only mode 0 tells the host, passing 1, after each toggle.
        if (mode == 0) {
            clickListener.onItemClickedShareIt(1);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // A permanent denial cannot be asked again in a dialog, so the user is sent to the app
        // settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(getActivity())
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets EasyPermissions call back and rerun cameraTask once all
        // permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Called from onCreateView and again by EasyPermissions after a grant; init runs only when all
     * three permissions are held.
     */
    @AfterPermissionGranted(RC_STORAGE_PERM)
    public void cameraTask() {
        String[] perms = {android.Manifest.permission.GET_PACKAGE_SIZE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            init(rootView);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "You may need to give the app permission"
                            + " to access specific capabilities or information on your device",
                    RC_STORAGE_PERM, perms);
        }
    }

    /**
     * Preference helpers use the default SharedPreferences and need an attached activity; the put
     * methods use apply, which writes to disk in the background.
     */
    public int getInt(String key, int val) {
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt(key, val);
    }

    public void putInt(String key, int val) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt(key, val).apply();
    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public String getString(String key, String val) {
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(key, val);
    }

    public void putString(String key, String val) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString(key, val).apply();
    }

    /**
     * Decides by file extension alone: "a.jpg" maps to "image/jpeg" and gives true, while an
     * unknown extension maps to null and gives false.
     */
    public boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Same extension-based check as isImageFile, for MIME types starting with "video".
     */
    public boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean getBoolean(String key, boolean val) {
        return PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(key, val);
    }

    public void putBoolean(String key, boolean val) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean(key, val).apply();
    }
}
