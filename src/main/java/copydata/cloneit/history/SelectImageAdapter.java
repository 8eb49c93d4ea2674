/*
 * Shows a list of photo files grouped under date headers and reports a tap on a photo to the
 * listener given at construction. getItemViewType classifies each entry of the list from setFiles
 * as a File or a HeaderFile. onCreateViewHolder inflates the matching row, and onBindViewHolder
 * fills it, attaching a click handler to each photo. folderSize, convertByte and getExtension are
 * standalone helpers that use no adapter state.
 */
package copydata.cloneit.history;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.images.HeaderFile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NATIVE_AD = 1;
    private static final int FILE_ROW = 0;
    public static final int HEADER_FILE = 2;
    /**
     * Holds File entries for photos and HeaderFile entries for date labels.
     */
    private List<Object> mFiles;
    private Storage mStorage;
    private OnClickCheckboxListener mListener;
    private Context context;
    public String title;
    public int setN;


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

    public SelectImageAdapter(Context context, OnClickCheckboxListener listener) {
        this.mStorage = new Storage(context);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Only FILE_ROW and HEADER_FILE get a holder, matching what getItemViewType returns for
        // known entries.
        if (viewType == FILE_ROW) {
            return new FileViewHolder(mInflater.inflate(R.layout.viewholder_picture, parent, false));
        } else if (viewType == HEADER_FILE) {
            return new ViewHolderFile(mInflater.inflate(R.layout.item_header, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case FILE_ROW:
                // The casts rely on onCreateViewHolder pairing FILE_ROW with FileViewHolder and
                // HEADER_FILE with ViewHolderFile.
                FileViewHolder fileViewHolder = (FileViewHolder) holder;
                final File file = (File) mFiles.get(position);
                Date createTime = new Date(file.lastModified());
                RequestOptions options = new RequestOptions();
                // Glide loads the picture from its path into the holder's ImageView, and on a
                // recycled holder the new request takes the place of the earlier one.
                Glide.with(context).load(file.getPath()).apply(options).into(fileViewHolder.itemPhoto);
                // A new listener is set on every bind, so a recycled holder reports the file at
                // its current position rather than the one it showed before.
                fileViewHolder.itemPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onClickItem(file);
                    }
                });
                break;
            case HEADER_FILE:
                HeaderFile headerF = (HeaderFile) mFiles.get(position);
                ((ViewHolderFile) holder).appCompatTextView.setText(dateFormat(headerF.header));
                break;
        }
    }

    /**
     * Compares day, month and year with now and with a calendar moved back one day, and falls back
     * to a two-digit day, short month and four-digit year. Calendar.add rolls over month and year
     * ends, so on the first of a month the Yesterday check matches the previous month's last day.
     */
    private String dateFormat(Date temp) {
        Calendar calendar = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Date.getYear() counts from 1900
        if (temp.getDate() == calendar.get(Calendar.DAY_OF_MONTH) && temp.getMonth() == calendar.get(Calendar.MONTH) && temp.getYear() + 1900 == calendar.get(Calendar.YEAR)) {
            return "Today";
        } else if (temp.getDate() == yesterday.get(Calendar.DAY_OF_MONTH) && temp.getMonth() == yesterday.get(Calendar.MONTH) && temp.getYear() + 1900 == yesterday.get(Calendar.YEAR)) {
            return "Yesterday";
        } else {
            return DateFormat.format("dd MMM yyyy", temp).toString();
        }
    }


    /**
     * Returns -1 for anything that is neither a File nor a HeaderFile.
     */
    @Override
    public int getItemViewType(int position) {
        if (mFiles.get(position) instanceof File) {
            return FILE_ROW;
        } else if ((mFiles.get(position) instanceof HeaderFile)) {
            return HEADER_FILE;
        }
        return -1;
    }

    /**
     * Adds plain file lengths and recurses into other entries. A null result from listFiles, for a
     * non-directory or an unreadable one, counts as 0.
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
            return length;
        }
        return length;
    }

    /**
     * Chooses B, K, M or G by the thresholds 1024, 1048576 and 1073741824 and formats with two
     * decimals. For example, 3145728 gives 3145728/1048576 = 3.00M.
     */
    public String convertByte(long size) {
        DecimalFormat dec = new DecimalFormat("#.00");
        if (size < 1024) {
            return dec.format(Double.valueOf(size)).concat("B");
        } else if (size < 1048576) {
            return dec.format(Double.valueOf(size) / 1024).concat("K");
        } else if (size < 1073741824) {
            return dec.format(Double.valueOf(size) / 1048576).concat("M");
        } else
            return dec.format(Double.valueOf(size) / 1073741824).concat("G");
    }

    /**
     * Takes everything after the last dot, so photo.png gives png. A name without a dot is
     * returned whole because lastIndexOf gives -1.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1, url.length());
    }


    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set.
        return mFiles != null ? mFiles.size() : 0;
    }

    private class ViewHolderFile extends RecyclerView.ViewHolder {
        private TextView appCompatTextView;


        public ViewHolderFile(View itemView) {
            super(itemView);
            // Casting the inflated root requires item_header's root view to be a TextView.
            this.appCompatTextView = (TextView) itemView;
        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemPhoto;

        @SuppressLint("WrongViewCast")
        public FileViewHolder(View itemView) {
            super(itemView);
            itemPhoto = itemView.findViewById(R.id.im_item_image);
        }
    }

    /**
     * Stores the given list by reference without notifying the RecyclerView, so callers refresh
     * the adapter themselves.
     */
    public void setFiles(List<Object> files) {
        this.mFiles = files;
    }

    public Object getItem(int position) {
        return mFiles.get(position);
    }

    /**
     * Receives the File behind a tapped photo.
     */
    public interface OnClickCheckboxListener {
        void onClickItem(File file);
    }
}
