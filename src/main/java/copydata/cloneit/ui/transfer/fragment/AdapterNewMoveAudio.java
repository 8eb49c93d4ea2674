/*
 * Shows a mixed list of audio files and date headers in a RecyclerView. setFiles supplies a
 * List<Object> whose elements are File or HeaderFile; getItemViewType picks the row kind from each
 * element's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * File rows take their check icon from the shared Cache.selectedList, and a tap on a row passes
 * the file's path to the listener given to setListener. Besides this, the class offers helpers for
 * folder size, byte formatting and file extensions.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterNewMoveAudio extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;
    public static final int HEADER_FILE = 2;
    private OnFileItemListener onItemClickListener;
    public String title;
    public int setN;
    private Context context;
    private Storage mStorage;
    public AdapterNewMoveAudio(Context context) {
        mStorage = new Storage(context);
        this.context = context;
    }


    public void setOnItemClickListener(OnFileItemListener listener) {
        onItemClickListener = listener;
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Only FILE_ROW and HEADER_FILE get a holder. Any other type code, including the -1 from
        // getItemViewType, falls through to the null return.
        if (i == FILE_ROW) {
            return new FileViewHolder(inflater.inflate(R.layout.item_video, viewGroup, false));
        } else if (i == HEADER_FILE) {
            return new ViewHolderFile(inflater.inflate(R.layout.item_header, viewGroup, false));
        }
       return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == FILE_ROW) {
            final FileViewHolder holder = (FileViewHolder) h;
            // Cast works because getItemViewType returns FILE_ROW only when the element at this
            // position is a File.
            final File fileInfo = (File) mFiles.get(position);
            // The check state is found with contains on a freshly built P2PFileInfo, so a match
            // depends on how P2PFileInfo compares instances built from the same name, size and
            // path.
            final P2PFileInfo file = new P2PFileInfo();
            file.name = fileInfo.getName();
            // File.length gives 0 when the path no longer exists, so a vanished file is matched
            // with size 0.
            file.size = new File(fileInfo.getPath()).length();
            file.path = fileInfo.getPath();

            if (Cache.selectedList.contains(file)) {
                holder.imgCheck.setImageResource(R.drawable.checked);
            } else {
                holder.imgCheck.setImageResource(R.drawable.circle_outline);
            }
            holder.txtSized.setText(""+mStorage.getReadableSize(fileInfo));
            final Date lastModDate = new Date(fileInfo.lastModified());
            Glide.with(context)
                    .load(R.drawable.iv_musicplay)
                    .into(holder.photo);
            // Pattern gives a zero-padded month-day-year string, separated by dashes.
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
            holder.txtModifiled.setText(""+formatter.format(fileInfo.lastModified()));
            holder.nameApp.setText(""+fileInfo.getName());
            // The handler captures this bind's file and holder. It refreshes the icon from
            // Cache.selectedList as it stands at the tap, then reports the path to mListener.
            holder.btnChangeLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Cache.selectedList.contains(file)) {
                        holder.imgCheck.setImageResource(R.drawable.checked);
                    } else {
                        holder.imgCheck.setImageResource(R.drawable.circle_outline);
                    }
                    // mListener must be set before any row is tapped, since it is called without a
                    // null check.
                    mListener.onSelectCheckBox(fileInfo.getPath());
                }
            });
        } else if (itemViewType == HEADER_FILE) {
            HeaderFile headerFile = (HeaderFile) mFiles.get(position);
            ViewHolderFile viewHolder = (ViewHolderFile) h;
            // The header element's Date is turned into "Today", "Yesterday" or a formatted day.
            viewHolder.headerText.setText(dateFormat(headerFile.header));
        }

    }
    /**
     * Compares the date's day, month and year fields with those of the current time and of one day
     * earlier. Time of day is ignored, and anything older falls back to the "dd MMM yyyy" pattern.
     */
    private String dateFormat(Date date) {
        Calendar calendar = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Adding -1 to DAY_OF_MONTH lets Calendar roll back the month and year too. On the first
        // of a month, yesterday becomes the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Date.getYear() counts from 1900
        if (date.getDate() == calendar.get(Calendar.DAY_OF_MONTH) && date.getMonth() == calendar.get(Calendar.MONTH) && date.getYear() + 1900 == calendar.get(Calendar.YEAR)) {
            return "Today";
        } else if (date.getDate() == yesterday.get(Calendar.DAY_OF_MONTH) && date.getMonth() == yesterday.get(Calendar.MONTH) && date.getYear() + 1900 == yesterday.get(Calendar.YEAR)) {
            return "Yesterday";
        } else {
            return DateFormat.format("dd MMM yyyy", date).toString();
        }
    }
    @Override
    public int getItemViewType(int position) {
        Object object = this.mFiles.get(position);
        if (object instanceof File) {
            return AdapterNewMoveAudio.FILE_ROW;
        } else if (object instanceof HeaderFile) {
            return AdapterNewMoveAudio.HEADER_FILE;
        }
        return -1;
    }

    /**
     * Sums file lengths recursively through subfolders. listFiles returns null for a non-directory
     * or an unreadable folder, which then contributes 0.
     */
    public long folderSize(File directory) {
        long length = 0;
        if (directory.listFiles() != null) {
            for (File file : directory.listFiles()) {
                if (file.isFile())
                    length += file.length();
                else
                    length += folderSize(file);
            }
        }
        return length;
    }
    /**
     * Picks the largest unit the size reaches and divides by the matching power of 1024. For
     * example, 1536 is at least 1024 but under 1024*1024, so it becomes 1536/1024.0 = 1.5, shown
     * as "1.50K". Because of the "#.00" pattern, a size of 0 prints as ".00B".
     */
    public String convertByte(long size) {
        String hrSize = null;

        DecimalFormat dec = new DecimalFormat("#.00");

        if (size < 1024)
            hrSize = dec.format(size).concat("B");
        else if (size < 1024 * 1024)
            hrSize = (dec.format(size / 1024.0)).concat("K");
        else if (size < 1024 * 1024 * 1024)
            hrSize = (dec.format(size / (1024.0 * 1024.0)).concat("M"));
        else
            hrSize = (dec.format(size / (1024.0 * 1024.0 * 1024.0)).concat("G"));
        return hrSize;
    }

    /**
     * lastIndexOf returns -1 when there is no dot, so indexFile becomes 0 and the whole string
     * comes back. For "song.mp3" the dot is at 4, so the substring starts at 5 and gives "mp3".
     */
    public static String getExtension(String url) {
        int indexFile = url.lastIndexOf(".") + 1;
        int length = url.length();
        return url.substring(indexFile, length);
    }


    @Override
    public int getItemCount() {
        // A null list, before setFiles is called, counts as empty, so nothing is bound.
        return mFiles != null ? mFiles.size() : 0;
    }

    private List<Object> mFiles;
    /**
     * The list is kept as given; positions used by the bind and type methods index straight into
     * it.
     */
    public void setFiles(List<Object> files) {
        mFiles = files;
    }

    /**
     * This listener is the one the row click handler calls.
     */
    private OnFileItemListener mListener;
    public void setListener(OnFileItemListener listener) {
        mListener = listener;
    }

    public interface OnFileItemListener {
        void onSelectCheckBox(String path);
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView photo;
        AppCompatTextView nameApp,txtSized,txtModifiled;
        RelativeLayout btnChangeLog;
        AppCompatImageView imgCheck;

        @SuppressLint("WrongViewCast")
        FileViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            nameApp = itemView.findViewById(R.id.nameApp);
            txtSized = itemView.findViewById(R.id.txtSized);
            txtModifiled = itemView.findViewById(R.id.txtModifiled);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
    /**
     * Returns the raw element, either a File or a HeaderFile.
     */
    public Object getItem(int i) {
        return mFiles.get(i);
    }

    private class ViewHolderFile extends RecyclerView.ViewHolder {
        TextView headerText;

        ViewHolderFile(View v) {
            super(v);
            // The item_header layout's root view itself is cast to TextView, so that root must be
            // a TextView.
            headerText = (TextView) v;
        }
    }
}
