/*
 * A RecyclerView adapter for a mixed list in which only AppFile entries get a real row; any other
 * entry gets an empty view. Each bound row loads a Glide thumbnail of the file and shows its size.
 * It shows an SD-card badge when the path lies under the removable volume root that pathSdcard
 * finds, and a selected overlay when a matching P2PFileInfo is in Cache.selectedList. Taps are
 * passed to the OnItemClickListenerCheckBox, which must be set before any tap. The "video" int
 * preference, set to 1 when the unchecked mark is tapped, decides which callback a later photo tap
 * gets.
 */
package copydata.cloneit.tabhost.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.CustomSpinner;
import copydata.cloneit.tabhost.ObjectSpinner;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class adapterVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Four spinner entries built in the constructor: an empty entry first, then Play, Send and
     * Delete in that order.
     */
    ArrayList<ObjectSpinner> categories = new ArrayList<>();
    /**
     * Replaced by a new CustomSpinner on every bind of a content row, so it holds only the spinner
     * for the row bound last.
     */
    CustomSpinner customSpinner = null;
    /**
     * Read in onBindViewHolder to show or hide the unchecked mark, so a change appears only on
     * rows bound after it.
     */
    public boolean checkData = true;
    /**
     * Within this adapter only its getter and setter touch this flag; binding does not read it.
     */
    public boolean pCheck;



    public boolean ispCheckData() {
        return checkData;
    }

    public void setpCheckData(boolean checkData) {
        this.checkData = checkData;
    }

    public boolean ispCheck() {
        return pCheck;
    }

    public void setpCheck(boolean pCheck) {
        this.pCheck = pCheck;
    }
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;
    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox listener) {
        this.onItemClickListenerCheckBox = listener;
    }

    /**
     * The adapter calls onItemClickCheckBox and onItemLongClick with the position captured when
     * the row was bound.
     */
    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int position);
        void onItemLongClick(int position);
        void onItemSpinner(String path, int position, String action);
    }

    /**
     * getItemViewType returns CONTENT for AppFile entries and -1 for anything else.
     */
    private static final int CONTENT = 0;

    private static final int NATIVE_AD = 2;
    private static final int NATIVE_APP_INSTALL_AD_VIEW_TYPE = 5;

    private static final int NATIVE_CONTENT_AD_VIEW_TYPE = 6;

    private List<Object> list;

    /**
     * The list is kept by reference, so later changes by the caller show up after the caller
     * notifies the adapter.
     */
    public adapterVideo(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
        categories.add(new ObjectSpinner());
        categories.add(new ObjectSpinner("Play", R.drawable.ic_play_circle_filled_gray_24dp));
        categories.add(new ObjectSpinner("Send", R.drawable.ic_send_gray_24dp));
        categories.add(new ObjectSpinner("Delete", R.drawable.ic_delete_gray_24dp));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CONTENT:
                View listItemView = inflater.inflate(R.layout.item_view_video, parent, false);
                holder = new MyViewHolder(listItemView);
                break;
            // Any type other than CONTENT, which means -1 here, gets a bare View, so non-AppFile
            // entries take up an empty row.
            default:
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        return holder;
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case CONTENT:
                final MyViewHolder imageVH = (MyViewHolder) viewHolder;
                // The cast holds because getItemViewType returned CONTENT only for an AppFile at
                // this position.
                final AppFile appFile = (AppFile) list.get(position);

                // thumbnail(0.1f) shows a copy at a tenth of the size until the full image is
                // ready.
                Glide.with(context).load(appFile.getFilePath())
                        .thumbnail(0.1f)
                        .into(imageVH.ivPhoto);

                File file = new File(appFile.getFilePath());

                // The entry is built the same way ActivitySendAnyWhere builds it (name, type 1,
                // size from disk, path), because List.contains compares with equals against the
                // stored entries.
                P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = file.getName();
                fileInfo.type = 1;
                fileInfo.size = new File(appFile.getFilePath()).length();
                fileInfo.path = appFile.getFilePath();
                // The overlays are set in both branches, so a recycled view never keeps the
                // previous row's selection.
                if (Cache.selectedList.contains(fileInfo)) {
                    imageVH.checkItem.setVisibility(View.VISIBLE);
                    imageVH.rlItem.setVisibility(View.VISIBLE);
                } else {
                    imageVH.checkItem.setVisibility(View.GONE);
                    imageVH.rlItem.setVisibility(View.GONE);
                }
                imageVH.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preference lives in the app's default shared preferences and so
                        // persists across launches. After the unchecked mark has been tapped once,
                        // every photo tap calls onItemLongClick instead of onItemClickCheckBox,
                        // and nothing in this adapter sets it back to 0.
                        if(getInt("video",0)==1){
                            onItemClickListenerCheckBox.onItemLongClick(position);

                        }else {
                            onItemClickListenerCheckBox.onItemClickCheckBox(position);

                        }

                    }
                });


                // A tap on the unchecked mark does two things: it reports a long click and it
                // records that mode in the "video" preference.
                imageVH.checkItemNotCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListenerCheckBox.onItemLongClick(position);
                        putInt("video",1);

                    }
                });
                if(!checkData){
                    imageVH.checkItemNotCheck.setVisibility(View.GONE);
                }else {
                    imageVH.checkItemNotCheck.setVisibility(View.VISIBLE);
                }
                // A missing file gives length 0.
                long sizeFile = file.length();



                customSpinner = new CustomSpinner(context, categories);
                imageVH.txtSized.setText(DeviceUtils.convertByte(sizeFile));
                // This is a substring test. When no removable volume is found, pathSdcard returns
                // the primary storage root, and then no file shows the icon.
                String sdPath = pathSdcard();
                // Example: with sdPath "/storage/1234-ABCD", the file "/storage/1234-ABCD/v.mp4"
                // shows the badge, while "/storage/emulated/0/v.mp4" does not.
                if (!sdPath.equals(Environment.getExternalStorageDirectory().getAbsolutePath())
                        && appFile.getFilePath().contains(sdPath)) {
                    imageVH.sdcard.setVisibility(View.VISIBLE);
                } else {
                    imageVH.sdcard.setVisibility(View.GONE);
                }


                if (Cache.selectedList.contains(fileInfo)) {
                    imageVH.checkItem.setVisibility(View.VISIBLE);
                    imageVH.rlItem.setVisibility(View.VISIBLE);
                }


                break;



        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the raw entry, which may not be an AppFile.
     */
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof AppFile) {
            return CONTENT;
        }  else {
            return -1;
        }
    }

    /**
     * The field initializers run after super(itemView), so itemView is already set when
     * findViewById runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder  {


        AppCompatImageView ivPhoto = itemView.findViewById(R.id.ivPhoto);
        AppCompatImageView checkItem = itemView.findViewById(R.id.checkItem);
        RelativeLayout rlItem = itemView.findViewById(R.id.rlItem);

        RelativeLayout btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
        AppCompatTextView txtSized = itemView.findViewById(R.id.txtSized);

        AppCompatImageView sdcard = itemView.findViewById(R.id.sdcard);

        AppCompatImageView checkItemNotCheck = itemView.findViewById(R.id.checkItemNotCheck);

        public MyViewHolder(View itemView) {
            super(itemView);
        }


    }




    // Root of the removable SD card, or the primary external storage when none is found.
    public String pathSdcard() {
        // Below Android M this returns the primary storage root. From M on, the SECONDARY_STORAGE
        // environment value is the starting guess. The first removable external cache dir then
        // overrides it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String removableStoragePath;
            removableStoragePath = System.getenv("SECONDARY_STORAGE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                File[] dirs = context.getExternalCacheDirs();
                for (File file : dirs) {
                    // getExternalCacheDirs puts null in place of a volume that is not mounted.
                    if (file == null)
                        continue;
                    if (!Environment.isExternalStorageRemovable(file))
                        continue;
                    // The part of the path before "/Android" is kept. Example:
                    // "/storage/1234-ABCD/Android/data/pkg/cache" becomes "/storage/1234-ABCD".
                    removableStoragePath = file.getPath().split("/Android")[0];
                    break;
                }
            }

            // A guess that is null or empty falls back to the primary root.
            if (removableStoragePath == null || removableStoragePath.length() == 0) {
                removableStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }

            return removableStoragePath;
        } else {
            return Environment.getExternalStorageDirectory().getAbsolutePath();

        }
    }


    /**
     * The preference helpers use the context's default shared preferences; the put methods apply,
     * which writes in the background.
     */
    public int getInt(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public void putString(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public boolean isImageFile(String path) {
        // The guess comes from the file name extension alone; an unknown extension gives null and
        // so false.
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image");
    }

    public boolean isVideoFile(String path) {
        final String mime = URLConnection.guessContentTypeFromName(path);
        return mime != null && mime.startsWith("video");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
    }
