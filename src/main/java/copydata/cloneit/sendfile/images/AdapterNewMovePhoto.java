/*
 * Binds a mixed list of File rows and HeaderFile date headers into a RecyclerView, choosing the
 * layout for each item by its runtime class. A file row shows a Glide thumbnail, its readable
 * size, a play button for mp4 files, and a check icon drawn from whether Cache.selectedList holds
 * the file. Tapping the photo opens PhotoNewActivity with the file's path and name. Tapping the
 * check icon sends a one-element FilesInfo list and a select flag to the listener set through
 * setOnItemClickListener. Until setFiles supplies the list, getItemCount reports 0.
 */
package copydata.cloneit.sendfile.images;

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

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.PhotoNewActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterNewMovePhoto extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NATIVE_AD = 1;
    private static final int FILE_ROW = 0;
    private Context context;
    /**
     * Holds File and HeaderFile objects in display order. setFiles stores the caller's list
     * itself, so later changes to that list show up here.
     */
    private List<Object> mFiles;
    private Storage mStorage;
    /**
     * Select flag from the last check-icon tap. It is true when the file was not in
     * Cache.selectedList at the moment of the tap.
     */
    private boolean mCheck;
    private OnFileItemListener mListener;
    /**
     * Receives check-icon taps. It must be set before the first tap, because the click handler
     * calls it with no null check.
     */
    private OnFileItemListener onItemClickListener;
    /**
     * One reused list. Each check-icon tap clears it and refills it with a single FilesInfo, so
     * the listener gets the same object every time and should not keep it past the call.
     */
    private List<FilesInfo> mList;
    /**
     * View type for HeaderFile entries. File entries use FILE_ROW (0).
     */
    public static final int HEADER_FILE = 2;
    public String title;

    public int setN;



    /**
     * The Storage built here is what turns a file into the readable size text shown in each row.
     */
    public AdapterNewMovePhoto(Context context) {
        this.mStorage = new Storage(context);
        this.context = context;
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnFileItemListener listener) {
        this.onItemClickListener = listener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle( String title) {
        this.title = title;
    }

    public int getSetN() {
        return setN;
    }

    public void setSetN(int setN) {
        this.setN = setN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Stays null for any view type other than FILE_ROW or HEADER_FILE, so mFiles must hold only
        // File and HeaderFile objects.
        RecyclerView.ViewHolder vh = null;

        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case FILE_ROW:
                v = inflater.inflate(R.layout.view_pic_item_photo_sort, parent, false);
                vh = new FileViewHolder(v);
                break;
            case HEADER_FILE:
                v = inflater.inflate(R.layout.item_header_photo_sort, parent, false);
                vh = new ViewHolderFile(v);
                break;
            default:
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the same view type that onCreateViewHolder used, so the holder and item
        // casts below match the type that was inflated.
        switch (getItemViewType(position)) {
            case FILE_ROW:
                final FileViewHolder vh = (FileViewHolder) holder;
                final File files = (File) mFiles.get(position);
                // The P2PFileInfo built from name, length and path is the value looked up in
                // Cache.selectedList. File.length gives 0 for a file that no longer exists.
                final P2PFileInfo fileInfo = new P2PFileInfo();
                fileInfo.name = files.getName();
                fileInfo.size = new File(files.getPath()).length();
                fileInfo.path = files.getPath();

                // The icon is set on every bind because holders are recycled and may still show
                // the previous file's state.
                if (Cache.selectedList.contains(fileInfo)) {
                    vh.imgCheck.setImageResource(R.drawable.checked);
                } else {
                    vh.imgCheck.setImageResource(R.drawable.circle_outline);
                }


                // getExtension returns the text after the last dot, and the check is exact and
                // case-sensitive. A file ending in "MP4" gets no play button.
                if (getExtension(((File) mFiles.get(position)).getPath()).equals("mp4")) {
                    vh.btnPlayVideo.setVisibility(View.VISIBLE);
                } else {
                    vh.btnPlayVideo.setVisibility(View.GONE);
                }

                vh.txtSize.setText(mStorage.getReadableSize(files) + "");

                Date date = new Date(files.lastModified());

                // Glide loads the thumbnail straight from the file path into the row's image view.
                Glide.with(context).load(fileInfo.path).into(vh.itemPhoto);


                vh.itemPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The viewer receives the path as "url" and the file name as "name".
                        Intent intent = new Intent(context, PhotoNewActivity.class);
                        intent.putExtra("url", fileInfo.path);
                        intent.putExtra("name", fileInfo.name);
                        context.startActivity(intent);
                    }
                });


                vh.imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The FilesInfo carries the file name and uses the path as its thumb.
                        FilesInfo filesInfo = new FilesInfo();

                        if (Cache.selectedList.contains(fileInfo)) {
                            mCheck = false;
                            vh.imgCheck.setImageResource(R.drawable.checked);
                        } else {
                            mCheck = true;
                            vh.imgCheck.setImageResource(R.drawable.circle_outline);

                        }
                        filesInfo.setName(files.getName());
                        filesInfo.setThumb(files.getPath());

                        // Clearing before adding keeps the list at exactly one entry, the file
                        // just tapped.
                        mList.clear();
                        mList.add(filesInfo);

                        onItemClickListener.onSelectCheckBox(mList, mCheck, files.getPath());

                    }
                });

                break;
            case HEADER_FILE:
                // Header rows show the HeaderFile's date as "Today", "Yesterday" or a formatted
                // day.
                HeaderFile header = (HeaderFile) mFiles.get(position);
                ViewHolderFile viewHolder = (ViewHolderFile) holder;
                viewHolder.headerText.setText(dateFormat(header.header));
                break;
            default:
                break;
        }
    }

    /**
     * Returns "Today", "Yesterday" or a "dd MMM yyyy" string. "Yesterday" needs the day, month and
     * year of the day before, also across a month or year end.
     */
    private String dateFormat(Date date) {
        Calendar cal = Calendar.getInstance();
        int toDay = cal.get(Calendar.DAY_OF_MONTH);
        int Month = cal.get(Calendar.MONTH);
        int Year = cal.get(Calendar.YEAR);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        // Date.getYear() counts from 1900
        if (date.getDate() == toDay && date.getMonth() == Month && date.getYear() + 1900 == Year) {
            return "Today";
        } else if (date.getDate() == yesterday.get(Calendar.DAY_OF_MONTH) && date.getMonth() == yesterday.get(Calendar.MONTH) && date.getYear() + 1900 == yesterday.get(Calendar.YEAR)) {
            return "Yesterday";
        } else {
            return DateFormat.format("dd MMM yyyy", date).toString();
        }
    }


    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = mFiles.get(position);
        if (recyclerViewItem instanceof File) {
            return FILE_ROW;
        } else if (recyclerViewItem instanceof HeaderFile) {
            return HEADER_FILE;
        }
        // Any other class gives -1, and onCreateViewHolder makes no holder for that type.
        return -1;
    }


    private class ViewHolderFile extends RecyclerView.ViewHolder {

        TextView headerText;

        ViewHolderFile(View view) {
            super(view);
            // The root of the header layout must itself be a TextView, or this cast throws.
            headerText = (TextView) view;
        }
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView itemPhoto;
        TextView txtSize;
        ImageView imgCheck;
        AppCompatImageView btnPlayVideo;


        @SuppressLint("WrongViewCast")
        FileViewHolder(View view) {
            super(view);
            itemPhoto = view.findViewById(R.id.im_item_image);
            txtSize = view.findViewById(R.id.txtSize);
            imgCheck = view.findViewById(R.id.imgCheck);
            btnPlayVideo = view.findViewById(R.id.btnPlayVideo);

        }
    }

    /**
     * Adds up the length of every regular file under the directory, recursing into subfolders.
     * listFiles returns null for a non-directory or an unreadable one, which counts as 0.
     */
    public long folderSize(File directory) {
        long length = 0;
        File[] directory1;
        if (directory.listFiles() != null) {
            directory1 = directory.listFiles();
            for (File file : directory1) {
                if (file.isFile())
                    length += file.length();
                else
                    length += folderSize(file);
            }

            return length;
        } else {
            return length;
        }
    }

    /**
     * Picks the largest unit below which the size falls and formats to two decimals. For example,
     * 1536 gives 1536/1024 = 1.5, which prints "1.50K". Because the pattern starts with #, 512
     * bytes prints "512.00B" and 0 prints ".00B". 1024*1024*1024 still fits in an int, so the G
     * branch takes sizes of 1073741824 and up.
     */
    public String convertByte(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (size < 1024) {
            return decimalFormat.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return decimalFormat.format((double) size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return decimalFormat.format((double) size / (1024 * 1024)) + "M";
        } else {
            return decimalFormat.format((double) size / (1024 * 1024 * 1024)) + "G";
        }
    }


    /**
     * Returns the text after the last dot, e.g. "/a/b.jpg" gives "jpg". With no dot, lastIndexOf
     * gives -1, so the whole string comes back, and a dot in a folder name with none in the file
     * name gives e.g. "v2/file".
     */
    public static String getExtension(String url) {
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        return extension;
    }


    @Override
    public int getItemCount() {
        return mFiles != null ? mFiles.size() : 0;
    }

    public void setFiles(List<Object> files) {
        this.mFiles = files;
    }

    public void setListener(OnFileItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns the raw entry, which may be a File or a HeaderFile.
     */
    public Object getItem(int position) {
        return mFiles.get(position);
    }

    /**
     * Callbacks for the host. The check-icon handler calls onSelectCheckBox with the one-element
     * list, the select flag and the file path.
     */
    public interface OnFileItemListener {
        void onClick(File file);

        void onSelectCheckBox(List<FilesInfo> list, boolean select, String files);
    }


}
