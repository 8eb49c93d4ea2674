/*
 * Shows a mixed list of File objects and HeaderFile markers as thumbnail tiles with size labels,
 * separated by date headers. setFiles supplies the list. getItemViewType picks a row type from
 * each element's class, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * loads the file through Glide, or formats the header date as "Today", "Yesterday" or a full date.
 * folderSize and convertByte are standalone size helpers that the binding code does not call.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.content.Context;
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

import copydata.cloneit.ui.transfer.photosort.HeaderFile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter over a mixed list. File entries become photo or video tiles (FILE_ROW), and HeaderFile
 * entries become date headers (HEADER_FILE).
 */
public class AdapterPhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NATIVE_AD = 1;
    private static final int FILE_ROW = 0;
    public static final int HEADER_FILE = 2;
    public String title;
    public int setN;
    private List<Object> mFiles;
    /**
     * Gives each tile its readable file size.
     */
    private Storage mStorage;
    private Context context;
    private OnFileItemListener mListener;
    private OnFileItemListener onItemClickListener;

    public void setOnItemClickListener(OnFileItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSetN() {
        return this.setN;
    }

    public void setSetN(int setN) {
        this.setN = setN;
    }

    /**
     * No list is set here; until setFiles is called, getItemCount returns 0.
     */
    public AdapterPhoto(Context context) {
        this.mStorage = new Storage(context);
        this.context = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types come from getItemViewType; any other type gets no holder.
        if (viewType == FILE_ROW) {
            return new FileViewHolder(inflater.inflate(R.layout.view_pic_item_photo_sort_item, parent, false));
        } else if (viewType != HEADER_FILE) {
            return null;
        } else {
            return new ViewHolderFile(inflater.inflate(R.layout.item_header_photo_sort, parent, false));
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == FILE_ROW) {
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            // getItemViewType returned FILE_ROW for this position, so the entry is a File.
            File file = (File) this.mFiles.get(position);
            // Only the path of this object is read afterwards, as the Glide source.
            P2PFileInfo p2PFileInfo = new P2PFileInfo();
            p2PFileInfo.name = file.getName();
            p2PFileInfo.size = new File(file.getPath()).length();
            p2PFileInfo.path = file.getPath();
            // Decides by extension only, and case-sensitively: "clip.mp4" shows the play button,
            // "clip.MP4" does not.
            if (getExtension(((File) this.mFiles.get(position)).getPath()).equals("mp4")) {
                fileViewHolder.btnPlayVideo.setVisibility(View.VISIBLE);
            } else {
                fileViewHolder.btnPlayVideo.setVisibility(View.GONE);
            }
            // The label text comes from Storage.getReadableSize, not from convertByte.
            fileViewHolder.txtSize.setText("" + this.mStorage.getReadableSize(file));
            new Date(file.lastModified());
            Glide.with(this.context).load(p2PFileInfo.path).into(fileViewHolder.itemPhoto);
            fileViewHolder.itemPhoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                }
            });
        } else if (type == HEADER_FILE) {
            ((ViewHolderFile) holder).dateHeader.setText(dateFormat(((HeaderFile) this.mFiles.get(position)).header));
        }
    }

    /**
     * Compares day, month and year with today and with a calendar moved back one day. Because
     * Calendar.add handles month and year rollover, on the first of a month the previous month's
     * last day counts as "Yesterday".
     */
    private String dateFormat(Date date) {
        Calendar calendar = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Date.getYear() counts from 1900
        if (date.getDate() == calendar.get(Calendar.DAY_OF_MONTH) && date.getMonth() == calendar.get(Calendar.MONTH) && date.getYear() + 1900 == calendar.get(Calendar.YEAR)) {
            return "Today";
        } else if (date.getDate() == yesterday.get(Calendar.DAY_OF_MONTH) && date.getMonth() == yesterday.get(Calendar.MONTH) && date.getYear() + 1900 == yesterday.get(Calendar.YEAR)) {
            return "Yesterday";
        } else {
            // Any other date is shown as a two-digit day, an abbreviated month name and a
            // four-digit year, using the device locale for the month name.
            return DateFormat.format("dd MMM yyyy", date).toString();
        }
    }

    /**
     * Anything that is neither a File nor a HeaderFile gets -1, and onCreateViewHolder returns no
     * holder for it.
     */
    public int getItemViewType(int position) {
        Object o = this.mFiles.get(position);
        if (o instanceof File) {
            return FILE_ROW;
        }
        if (o instanceof HeaderFile) {
            return HEADER_FILE;
        }
        return -1;
    }

    /**
     * Adds up file lengths recursively through subfolders. listFiles returns null for a plain file
     * or an unreadable folder, so those count as 0.
     */
    public long folderSize(File directory) {
        long length = 0;
        if (directory.listFiles() != null) {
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
     * Uses 1024-based thresholds and two forced decimals. For example, 1536 gives 1536/1024 = 1.5,
     * shown as "1.50K", and 512 gives "512.00B". Because the pattern has no required integer
     * digit, 0 comes out as ".00B".
     */
    public String convertByte(long j) {
        String fileS;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (j < 1024) {
            fileS = decimalFormat.format((double) j) + "B";
        } else if (j < 1048576) {
            StringBuilder sb = new StringBuilder();
            double d = (double) j;
            Double.isNaN(d);
            sb.append(decimalFormat.format(d / 1024.0d));
            sb.append("K");
            fileS = sb.toString();
        } else if (j < 1073741824) {
            StringBuilder sb = new StringBuilder();
            double d = (double) j;
            Double.isNaN(d);
            sb.append(decimalFormat.format(d / 1048576.0d));
            sb.append("M");
            fileS = sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            double d = (double) j;
            Double.isNaN(d);
            // 1.073741824E9 is 1024 cubed, matching the threshold on the branch above.
            sb.append(decimalFormat.format(d / 1.073741824E9d));
            sb.append("G");
            fileS = sb.toString();
        }
        return fileS;
    }

    /**
     * Returns everything after the last dot, so "/a/clip.mp4" gives "mp4". With no dot,
     * lastIndexOf returns -1, which makes the start index 0 and returns the whole string. A dot in
     * a folder name, as in "/a.b/clip", gives "b/clip".
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }

    public int getItemCount() {
        if (this.mFiles != null) {
            return this.mFiles.size();
        }
        return 0;
    }

    public void setFiles(List<Object> files) {
        this.mFiles = files;
    }

    public void setListener(OnFileItemListener listener) {
        this.mListener = listener;
    }

    public Object getItem(int pos) {
        return this.mFiles.get(pos);
    }

    /**
     * The whole inflated header layout is cast to TextView, so the root of item_header_photo_sort
     * must be a TextView.
     */
    private class ViewHolderFile extends RecyclerView.ViewHolder {
        TextView dateHeader;

        ViewHolderFile(View v) {
            super(v);
            this.dateHeader = (TextView) v;
        }
    }

    public interface OnFileItemListener {
        void onClick(File file);

        void onSelectCheckBox(String str);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPhoto;
        TextView txtSize;
        AppCompatImageView btnPlayVideo;

        @SuppressLint("WrongViewCast")
        FileViewHolder(View view) {
            super(view);
            this.itemPhoto = (ImageView) view.findViewById(R.id.im_item_image);
            this.txtSize = (TextView) view.findViewById(R.id.txtSize);
            this.btnPlayVideo = (AppCompatImageView) view.findViewById(R.id.btnPlayVideo);
        }
    }
}
