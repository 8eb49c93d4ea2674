/*
 * Binds a list of MediaItem records to RecyclerView rows showing title, album and artist, file
 * size, a selection mark and an actions spinner. Selection state is read from the static
 * Cache.selectedList by building a P2PFileInfo for each row's path and testing membership. Taps,
 * long taps and spinner picks are forwarded to an OnItemClickListenerCheckBox, which must be set
 * before any row is touched. The preference key "music" acts as a selection-mode switch: a long
 * tap sets it to 1, after which plain taps are reported as long taps by path. The remaining
 * helpers read and write default shared preferences or guess a file's MIME type from its name.
 */
package copydata.cloneit.tabhost;

import android.content.Context;
import android.preference.PreferenceManager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.util.MediaItem;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

@SuppressWarnings("ALL")
public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference; getItemCount and onBindViewHolder read this list directly, so its size
     * and order define the rows.
     */
    ArrayList<MediaItem> mediaItems;

    /**
     * Fixed action menu shared by every row; index 0 is the no-argument entry that the selection
     * listener ignores, and indexes 1 to 4 are the named actions.
     */
    ArrayList<ObjectSpinner> spinnerItems = new ArrayList<ObjectSpinner>();

    /**
     * Overwritten with a new CustomSpinner on each bind, so it only ever refers to the adapter of
     * the last bound row.
     */
    CustomSpinner spinner = null;


    /**
     * Never null-checked; every click, long click and spinner pick calls it, so it must be set
     * before the list can be touched.
     */
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox onItemClickListenerCheckBox) {
        this.onItemClickListenerCheckBox = onItemClickListenerCheckBox;
    }
    Context context;


    public CustomAdapter(Context context,
                         ArrayList<MediaItem> mediaItems) {

     this.mediaItems = mediaItems;

        this.context = context;
        // Order matters: the spinner reports positions into this list, so inserting an entry
        // shifts the action name each position maps to.
        spinnerItems.add(new ObjectSpinner());
        spinnerItems.add(new ObjectSpinner("Play",R.drawable.ic_play_circle_filled_gray_24dp));
        spinnerItems.add(new ObjectSpinner("Trimmer",R.drawable.ic_content_cut_gray_24dp));
        spinnerItems.add(new ObjectSpinner("Send",R.drawable.ic_send_gray_24dp));
        spinnerItems.add(new ObjectSpinner("Share",R.drawable.ic_share_gray_24dp));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list,
                parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        final MediaItem mediaItem =  mediaItems.get(position);
        // String concatenation turns a null path into the text "null", so a missing path yields a
        // File of that name instead of an exception.
        File file = new File(""+mediaItem.getPath());
        // Built only to test membership; contains relies on P2PFileInfo.equals, so a row shows as
        // selected only if the list holds an entry equal to this one by that definition.
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        p2PFileInfo.name = file.getName();
        p2PFileInfo.type = 1;
        p2PFileInfo.size = new File(file.getPath()).length();
        p2PFileInfo.path = file.getPath();
        // Both the check icon and the surrounding overlay are shown for a selected row and hidden
        // otherwise, so a recycled view never keeps an old mark.
        if (Cache.selectedList.contains(p2PFileInfo)) {
            myViewHolder.checkIcon.setVisibility(View.VISIBLE);
            myViewHolder.itemRoot.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.checkIcon.setVisibility(View.GONE);
            myViewHolder.itemRoot.setVisibility(View.GONE);
        }

        Log.d("TAG", "onBindViewHolder:s "+mediaItem.getPath());
        myViewHolder.songName.setText(mediaItem.toString());
        myViewHolder.artist.setText(mediaItem.getAlbum()+" - "+ mediaItem.getArtist());
        long fileSize  = file.length();
        spinner = new CustomSpinner(this.context, spinnerItems);
        // The view named duration shows the file's byte size, formatted by
        // DeviceUtils.convertByte.
        myViewHolder.duration.setText(""+ DeviceUtils.convertByte(fileSize));

        //set item listener
        myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In selection mode (stored "music" value 1), a tap toggles by path like a long
                // tap; otherwise the row position is reported as a plain click.
                if (getInt("music", 0) == 1) {
                    onItemClickListenerCheckBox.onItemLongClick(mediaItem.getPath());
                } else {
                    onItemClickListenerCheckBox.onItemClick(position);
                }
            }
        });

        // A long tap reports the path and switches on selection mode, which later plain taps on
        // any row read back.
        myViewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemClickListenerCheckBox.onItemLongClick(mediaItem.getPath());
                putInt("music", 1);
                return false;
            }
        });

        myViewHolder.moreSpinner.setVisibility(View.VISIBLE);
        // Each row gets its own CustomSpinner over the shared spinnerItems, so every row offers
        // the same actions.
        spinner = new CustomSpinner(this.context, spinnerItems);

        myViewHolder.moreSpinner.setAdapter(spinner);

        myViewHolder.moreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int menuPosition, long id) {
                // Spinner reports its initial selection of 0 when the adapter is set, and index 0
                // is the empty entry, so skipping it stops binding alone from firing an action.
                if (menuPosition != 0) {

                    // menuPosition indexes spinnerItems. position is the row index captured when the
                    // row was bound.
                    onItemClickListenerCheckBox.onItemSpinner(
                            mediaItem,
                            spinnerItems.get(menuPosition).getName(),position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the backing list directly.
        return mediaItems.size();
    }

    /**
     * Caches the row's child views once per inflated view, so binding does not search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView songName, artist, duration;

        LinearLayout itemLayout;
        Spinner moreSpinner;

        AppCompatImageView checkIcon;

        RelativeLayout itemRoot;

        public MyViewHolder(View itemView) {
            super(itemView);

            songName = (TextView) itemView.findViewById(R.id.textViewSongName);
            artist = (TextView) itemView.findViewById(R.id.textViewArtist);

            duration = (TextView) itemView.findViewById(R.id.textViewDuration);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.itemMusic);
            moreSpinner = (Spinner) itemView.findViewById(R.id.iv_more);
            checkIcon = (AppCompatImageView) itemView.findViewById(R.id.checkItem);
            itemRoot = (RelativeLayout) itemView.findViewById(R.id.rlItem);
        }
    }

    /**
     * Shared preference helpers on the adapter's context; puts use apply, so the in-memory value
     * is visible to the next get at once.
     */
    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public void putInt(String key, int val) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, val).apply();
    }

    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public void putString(String key, String val) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, val).apply();
    }

    public boolean isImageFile(String path) {
        // The guess uses only the name's extension: for example "photo.png" yields an image type
        // and returns true, while an unknown extension yields null and returns false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        // Same extension lookup as isImageFile, accepting types that start with "video"; a null
        // guess returns false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");

    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean val) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, val).apply();
    }

    /**
     * Implemented by the screen that hosts the list; onItemSpinner receives the row's item, the
     * chosen action name from spinnerItems and the row position captured at bind time.
     */
    public interface OnItemClickListenerCheckBox {
        void onItemClick(int position);
        void onItemLongClick(String path);

        void onItemSpinner(MediaItem mediaItem,String type,int position);
    }

}
