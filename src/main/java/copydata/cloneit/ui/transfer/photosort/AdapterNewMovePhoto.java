/*
 * Feeds a RecyclerView from a mixed list in which File entries become photo or video thumbnail
 * rows and HeaderFile entries become date header rows, the row kind being picked from each
 * object's runtime type in getItemViewType. A file row's check icon shows whether
 * Cache.selectedList contains a P2PFileInfo equal to one built from the file's name, path and
 * current length. Tapping the icon passes the path to the listener given to setOnItemClickListener
 * and then reads the list again to redraw the icon. Tapping the thumbnail opens PhotoNewActivity
 * with the path. setFiles must be called before binding, and until then the count is zero.
 */
package copydata.cloneit.ui.transfer.photosort;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.PhotoNewActivity;
import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterNewMovePhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that getItemViewType returns for File and HeaderFile entries and that the
     * create and bind methods branch on.
     */
    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;
    public static final int HEADER_FILE = 2;

    private Context context;
    /**
     * Holds File and HeaderFile objects in display order; setFiles keeps the caller's list
     * reference, so later edits to that list show after a notify call.
     */
    private List<Object> mFiles;
    private OnFileItemListener mListener;
    /**
     * Receives check-box taps; the tap handler calls it without a null check, so it must be set
     * before any check icon is tapped.
     */
    private OnFileItemListener onItemClickListener;
    public int setN;
    public String title;
    private Storage mStorage;


    public AdapterNewMovePhoto(Context context) {
        mStorage = new Storage(context);
        this.context = context;
    }


    public void setOnItemClickListener(OnFileItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Interface for handling item clicks and selection
     */
    public interface OnFileItemListener {

        /**
         * Apply action to normal item click
         *
         * @param file
         */
        void onClick(File file);

        /**
         * Apply action when the check box of an item is tapped, e.g. select files
         *
         * @param path
         */
        void onSelectCheckBox(String path);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSetN() {
        return setN;
    }

    public void setSetN(int setN) {
        this.setN = setN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any other view type gets null here, so the list may hold only File and HeaderFile
        // objects.
        if (viewType == FILE_ROW) {
            return new FileViewHolder(inflater.inflate(R.layout.view_pic_item_photo_sort, parent, false));
        } else if (viewType == HEADER_FILE) {
            return new ViewHolderFile(inflater.inflate(R.layout.item_header_photo_sort, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == FILE_ROW) {
            final FileViewHolder fileViewHolder = (FileViewHolder) holder;
            // Positions typed FILE_ROW always hold a File, so this cast matches getItemViewType.
            final File files = (File) mFiles.get(position);

            // A new P2PFileInfo is built on each bind, so List.contains finds it only if the
            // stored entry compares equal to this new object.
            final P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = files.getName();
            fileInfo.size = new File(files.getPath()).length();
            fileInfo.path = files.getPath();
            if (Cache.selectedList.contains(fileInfo)) {
                fileViewHolder.imgCheck.setImageResource(R.drawable.checked);
            } else {
                fileViewHolder.imgCheck.setImageResource(R.drawable.circle_outline);
            }
            // Only a lowercase "mp4" extension shows the play overlay: "clip.mp4" shows it, while
            // "clip.MP4" and "clip.mov" do not.
            if (getExtension(((File) mFiles.get(position)).getPath()).equals("mp4")) {
                fileViewHolder.btnPlayVideo.setVisibility(View.VISIBLE);
            } else {
                fileViewHolder.btnPlayVideo.setVisibility(View.GONE);
            }

            fileViewHolder.txtSize.setText("" + mStorage.getReadableSize(files));
            Date date = new Date(files.lastModified());
            // Glide loads the image into the recycled view, replacing whatever an earlier position
            // left there.
            Glide.with(context).load(fileInfo.path).into(fileViewHolder.itemPhoto);

            // Listeners are rebuilt on each bind so the captured file and fileInfo match this
            // position rather than the one the holder last showed.
            fileViewHolder.itemPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent gotoPhotoNew = new Intent(context, PhotoNewActivity.class);
                    gotoPhotoNew.putExtra("url", fileInfo.path);
                    context.startActivity(gotoPhotoNew);
                }
            });

            fileViewHolder.imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The icon below comes from reading Cache.selectedList again straight after
                    // this call, so any change the listener makes must already be done when it
                    // returns.
                    onItemClickListener.onSelectCheckBox(files.getPath());

                    if (Cache.selectedList.contains(fileInfo)) {
                        fileViewHolder.imgCheck.setImageResource(R.drawable.checked);
                    } else {
                        fileViewHolder.imgCheck.setImageResource(R.drawable.circle_outline);
                    }
                }


            });
        } else if (viewType == HEADER_FILE) {
            // Header rows show the stored Date through dateFormat.
            HeaderFile headerFile = (HeaderFile) mFiles.get(position);
            ((ViewHolderFile) holder).headerText.setText(dateFormat(headerFile.header));
        }

    }

    /**
     * "Today" needs day, month and year all to match the current date. "Yesterday" needs them to
     * match the day before. Anything else is printed with the "dd MMM yyyy" pattern.
     */
    private String dateFormat(Date d) {
        // yesterday is today minus one calendar day, so month and year roll back with it: on the
        // first of a month it falls on the previous month's last day, and on the first of January
        // it falls in the previous year.
        Calendar day = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);

        // Date.getYear() counts years since 1900
        if (d.getDate() == day.get(Calendar.DATE) && d.getMonth() == day.get(Calendar.MONTH) && d.getYear() + 1900 == day.get(Calendar.YEAR)) {
            return "Today";
        } else if (d.getDate() == yesterday.get(Calendar.DATE) && d.getMonth() == yesterday.get(Calendar.MONTH) && d.getYear() + 1900 == yesterday.get(Calendar.YEAR)) {
            return "Yesterday";
        } else {
            // Every date that is neither today nor yesterday, future dates included, gets day,
            // short month name and four-digit year.
            return android.text.format.DateFormat.format("dd MMM yyyy", d).toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is neither a File nor a HeaderFile gives -1.
        Object o = mFiles.get(position);
        if (o instanceof File) {
            return FILE_ROW;
        } else if (o instanceof HeaderFile) {
            return HEADER_FILE;
        }
        return -1;
    }


    private class ViewHolderFile extends RecyclerView.ViewHolder {

        TextView headerText;

        ViewHolderFile(View itemView) {
            super(itemView);
            // The header layout's root view is itself the TextView, so it is cast directly.
            headerText = (TextView) itemView;

        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPhoto, imgCheck;
        TextView txtSize;
        AppCompatImageView btnPlayVideo;

        @SuppressLint("WrongViewCast")
        FileViewHolder(View itemView) {
            super(itemView);
            itemPhoto = itemView.findViewById(R.id.im_item_image);
            txtSize = itemView.findViewById(R.id.txtSize);
            imgCheck = itemView.findViewById(R.id.imgCheck);
            btnPlayVideo = itemView.findViewById(R.id.btnPlayVideo);
        }
    }


    /**
     * Sums bytes recursively: files add their length and subdirectories recurse, while a directory
     * whose listFiles returns null counts as 0.
     */
    public long folderSize(File directory) {
        long length = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : directory.listFiles()) {
                if (file.isFile()) {
                    length += file.length();
                } else {
                    length += folderSize(file);
                }
            }
        }
        return length;
    }

    /**
     * Steps are powers of 1024, shown with two decimals: 1536 gives 1536/1024 = 1.5, printed
     * "1.50K", and 3221225472 gives "3.00G".
     */
    public String convertByte(long byteCount) {
        DecimalFormat dec = new DecimalFormat("#.00");
        return byteCount < 1024 ? dec.format(byteCount) + "B"
                : byteCount < 1048576 ? dec.format(byteCount / 1024.0) + "K"
                : byteCount < 1073741824 ? dec.format(byteCount / 1048576.0) + "M" : dec
                .format(byteCount / 1073741824.0) + "G";
    }

    /**
     * Returns the text after the last dot; with no dot lastIndexOf is -1, so "README" comes back
     * whole, and "a.dir/clip" gives "dir/clip".
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setFiles supplies a list.
        return mFiles != null ? mFiles.size() : 0;
    }

    public void setFiles(List<Object> files) {
        mFiles = files;
    }

    /**
     * The check-box handler calls onItemClickListener, not the listener stored here, so taps reach
     * a caller only through setOnItemClickListener.
     */
    public void setListener(OnFileItemListener listener) {
        mListener = listener;
    }

    /**
     * Returns the raw entry, which is either a File or a HeaderFile.
     */
    public Object getItem(int pos) {
        return mFiles.get(pos);
    }

}
