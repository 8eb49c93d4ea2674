/*
 * Lists the entries of a mixed object list as file rows, drawing only ItemFolder entries. For each
 * such entry, onBindViewHolder reads the path from disk to pick a folder icon, a Glide thumbnail
 * or a type icon by extension, then fills in the name, the last-modified date and the size.
 * Selection state is not held here. The row looks itself up in the shared Cache.selectedList by
 * building a P2PFileInfo from the entry. Taps on the check icon are passed out through
 * OnItemClickListener with the row's position.
 */
package copydata.cloneit.anylaze_storage;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Adapter over a mixed list of objects. Only ItemFolder entries get a view type and a bound row;
 * every other entry reports type -1 and gets an empty holder.
 */
public class AdapterAnylazeNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Storage mStorage;
    /**
     * Backing list that getItemCount, getItemViewType and binding read directly, so it must be set
     * through setList before the RecyclerView asks for a count; setList stores the caller's list
     * object itself.
     */
    private List<Object> list;
    private static final int APK = 0;
    private static final int FOLDER_EMPTY = 1;
    private static final int BIGFILE = 2;
    private static final int NATIVE_AD = 1;
    private static final int CACHED = 3;
    private boolean pCheck;
    private boolean hideCheckBox;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Callback for taps on a row's selection icon; the position given is the one captured when the
     * row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public AdapterAnylazeNew(Context context, RecyclerView recyclerView) {
        mStorage = new Storage(context);
        this.context = context;
    }

    public boolean ispCheck() {
        return pCheck;
    }


    public boolean isHideCheckBox() {
        return hideCheckBox;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    public void setpCheck(boolean ispCheck) {
        this.pCheck = ispCheck;
    }

    /**
     * Only the ItemFolder view type inflates the real row layout; any other type (-1) gets a
     * holder around a bare View, and onBindViewHolder leaves it untouched.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = null;
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        if (viewType == FOLDER_EMPTY) {
            v = li.inflate(R.layout.item_view_anylaze, parent, false);
            viewHolder = new MyViewHolderFOLDER(v);
        } else {
            viewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == FOLDER_EMPTY) {
            final MyViewHolderFOLDER genericViewHolder = (MyViewHolderFOLDER) holder;
            final ItemFolder listModel = (ItemFolder) list.get(position);

            // A P2PFileInfo is rebuilt from the entry on every bind only to test membership;
            // contains relies on P2PFileInfo's equals, so the row shows as selected only when a
            // stored entry matches under that definition.
            P2PFileInfo info = new P2PFileInfo();
            info.name = listModel.getName();
            info.type = 2;
            info.size = new File(listModel.getPath()).length();
            info.path = listModel.getPath();

            // Both branches set the check icon and the highlight, because holders are recycled and
            // a row must not keep the previous item's selected look.
            if (Cache.selectedList.contains(info)) {

                genericViewHolder.apps_select_check.setImageResource(R.drawable.checked);
                genericViewHolder.bg_item_selected.setVisibility(View.VISIBLE);
            } else {
                genericViewHolder.apps_select_check.setImageResource(R.drawable.circle_outline);
                genericViewHolder.bg_item_selected.setVisibility(View.GONE);

            }
            // Directories are checked first, so they get the folder icon even when their name has
            // an extension.
            if (new File(listModel.getPath()).isDirectory()) {
                genericViewHolder.imageView.setImageResource(R.drawable.iv_folder);
                genericViewHolder.imageView.setVisibility(View.VISIBLE);
                genericViewHolder.ivPhoto.setVisibility(View.GONE);
                genericViewHolder.imageView.setPadding(12, 12, 12, 12);
            } else {
                // Matching is exact and case-sensitive: 'report.PDF' yields 'PDF', matches no
                // branch and falls through to the generic file icon.
                if (getExtension(listModel.getPath()).equals("doc")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.doc);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);


                } else if (getExtension(listModel.getPath()).equals("pdf")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.pdf);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);


                } else if (getExtension(listModel.getPath()).equals("txt")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.filenw);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);


                } else if (getExtension(listModel.getPath()).equals("zip") || getExtension(listModel.getPath()).equals("rar")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.zip);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);

                } else if (getExtension(listModel.getPath()).equals("png") || getExtension(listModel.getPath()).equals("jpg") || getExtension(listModel.getPath()).equals("mp4")) {
                    Glide.with(context).load(listModel.getPath()).into(genericViewHolder.ivPhoto);
                    genericViewHolder.imageView.setVisibility(View.INVISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.VISIBLE);
                    genericViewHolder.imageView.setPadding(0, 0, 0, 0);
                } else if (getExtension(listModel.getPath()).equals("mp3")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.mp3);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);

                } else if (getExtension(listModel.getPath()).equals("apk")) {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.apk);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);
                } else {
                    genericViewHolder.imageView.setVisibility(View.VISIBLE);
                    genericViewHolder.ivPhoto.setVisibility(View.GONE);
                    genericViewHolder.imageView.setImageResource(R.drawable.filenw);
                    genericViewHolder.imageView.setPadding(12, 12, 12, 12);
                }
            }
            genericViewHolder.appName.setText(listModel.getName());
            File f = new File(listModel.getPath());
            // lastModified returns 0 for a missing file, which formats as the epoch date; the
            // pattern is month-day-year in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
            genericViewHolder.txtModifiled.setText(formatter.format(f.lastModified()));
            genericViewHolder.txtSized.setText(DeviceUtils.convertByte(f.length()));


            // A new listener is attached on every bind with the position captured here, so after
            // inserts or removals the adapter must be notified for rows to rebind with current
            // positions. A listener must be set before any tap arrives.
            genericViewHolder.apps_select_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not an ItemFolder, null included, gets type -1.
        if (getList().get(position) instanceof ItemFolder) {
            return FOLDER_EMPTY;
        } else
            return -1;
    }

    /**
     * Returns everything after the last dot, so '/sdcard/a.tar.gz' gives 'gz'. With no dot,
     * lastIndexOf gives -1, the start index becomes 0 and the whole path comes back. A dot in a
     * folder name also counts: '/sdcard/v1.2/readme' gives '2/readme', which matches no known
     * extension.
     */
    public static String getExtension(String url) {
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        return extension;
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    public Object getItem(int position) {
        return getList().get(position);
    }

    /**
     * Looks up the views of item_view_anylaze once per holder, so binding doesn't repeat
     * findViewById for each row.
     */
    class MyViewHolderFOLDER extends RecyclerView.ViewHolder {
        ImageView imageView;
        AppCompatTextView appName;
        AppCompatTextView txtSized, txtModifiled;
        RelativeLayout bg_item_selected, btnOpenFile;
        AppCompatImageView apps_select_check, ivPhoto;

        public MyViewHolderFOLDER(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo);
            appName = itemView.findViewById(R.id.nameApp);
            txtSized = itemView.findViewById(R.id.txtSized);
            txtModifiled = itemView.findViewById(R.id.txtModifiled);
            bg_item_selected = itemView.findViewById(R.id.bg_item_selected);
            apps_select_check = itemView.findViewById(R.id.apps_select_check);
            btnOpenFile = itemView.findViewById(R.id.btnOpenFile);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }

}
