/*
 * A RecyclerView adapter for a list of AppFile entries that stand for files on storage. Each row
 * shows an icon chosen by the file-name extension, the name, the last-modified date and the size.
 * Dates and sizes are read from the file at bind time. Taps on the row or on its open button go to
 * one OnItemClickListener with the row position. The list must be set through setList before the
 * adapter is attached, because getItemCount and binding read it.
 */
package copydata.cloneit.tab;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BigsAdapter extends RecyclerView.Adapter<BigsAdapter.MyViewHolder> {

    /**
     * The list is typed as Object, but onBindViewHolder casts each entry to AppFile, so every
     * entry must be an AppFile.
     */
    private List<Object> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * When this is true the open button is shown, and when it is false the button is hidden.
     */
    private boolean hideCheckBox;
    /**
     * This flag is only stored and read back through its getter and setter, and binding does not
     * use it.
     */
    private boolean pCheck;

    public List<Object> getList() {
        return list;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BigsAdapter(Context context) {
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

    public void setpCheck(boolean pCheck) {
        this.pCheck = pCheck;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bigfiles, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The extension is read from the file name, not the path, and the match is case-sensitive.
        // For example, "IMG.JPG" gives "JPG", which matches none of the cases and gets the default
        // text-file icon.
        AppFile fileInfo = (AppFile) getList().get(position);
        boolean isImage = (getExtension(fileInfo.getFileName()).equals("png")
                || getExtension(fileInfo.getFileName()).equals("jpg")
                || getExtension(fileInfo.getFileName()).equals("mp4"));
        boolean isDoc = (getExtension(fileInfo.getFileName()).equals("doc"));
        boolean isPdf = (getExtension(fileInfo.getFileName()).equals("pdf"));
        boolean isZip = (getExtension(fileInfo.getFileName()).equals("zip"));
        boolean isMp3 = (getExtension(fileInfo.getFileName()).equals("mp3"));
        boolean isApk = (getExtension(fileInfo.getFileName()).equals("apk"));
        // Both image views are set on every bind because view holders are reused. A row that
        // showed a Glide thumbnail must hide photo2 again when it is rebound to a non-image file.
        if (isImage){
            // Entries ending in png, jpg or mp4 get a thumbnail loaded by Glide from the file
            // path. All other files get a fixed icon and background in photo.
            Glide.with(context).load(fileInfo.getFilePath()).into(holder.photo2);
            holder.photo2.setVisibility(View.VISIBLE);
            holder.photo.setVisibility(View.GONE);
        } else {
            holder.photo.setVisibility(View.VISIBLE);
            holder.photo2.setVisibility(View.GONE);
            if ( isDoc) {
                holder.photo.setBackgroundResource(R.drawable.bg_file_doc);
                holder.photo.setImageResource(R.drawable.ic_documant);
            } else
                if (isPdf) {
                holder.photo.setBackgroundResource(R.drawable.bg_file_pdf);
                holder.photo.setImageResource(R.drawable.filepdf);
            } else
                if (isZip) {
                holder.photo.setBackgroundResource(R.drawable.bg_file_zip);
                holder.photo.setImageResource(R.drawable.filezip);
            } else
                if (isMp3){
                    holder.photo.setBackgroundResource(R.drawable.bg_file_mp3);
                    holder.photo.setImageResource(R.drawable.ic_file_musical_note);
            } else
                if (isApk){
                    holder.photo.setBackgroundResource(R.drawable.bg_light_blue);
                    holder.photo.setImageResource(R.drawable.ic_android_black_24dp);
                } else {
               holder.photo.setBackgroundResource(R.drawable.bg_file);
               holder.photo.setImageResource(R.drawable.ic_filetxt);
              }
           }
        holder.nameText.setText(fileInfo.getFileName());
        File file = new File(fileInfo.getFilePath());
        // lastModified() returns 0 for a missing file, so such a row shows the date of the epoch
        // and not an error. The format is month-day-year.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        holder.modifiedText.setText("" + formatter.format(file.lastModified()));
        // The size comes from the file on disk at bind time, not from the size string stored on
        // the AppFile.
        holder.sizeText.setText(DeviceUtils.convertByte(file.length()));
        // The row area and the open button both report the position that was bound. The listener
        // has to tell the two apart by the view passed in, if it needs to.
        holder.changeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);

            }
        });
        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        if (!hideCheckBox) {
            holder.openButton.setVisibility(View.GONE);
        } else {
            holder.openButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is the text after the last dot. For "song.mp3", lastIndexOf gives 4, so
     * substring(5) is "mp3". With no dot, lastIndexOf is -1, so substring(0) returns the whole
     * name.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".")+1,url.length());
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView photo, photo2;
        AppCompatTextView nameText;
        RelativeLayout changeLog;
        AppCompatTextView modifiedText;
        AppCompatTextView sizeText;
        AppCompatTextView openButton;

        public MyViewHolder(View view) {
            super(view);
            photo = (AppCompatImageView) view.findViewById(R.id.photo);
            photo2 = (AppCompatImageView) view.findViewById(R.id.photo2);
            nameText = (AppCompatTextView) view.findViewById(R.id.nameApp);
            sizeText = (AppCompatTextView) view.findViewById(R.id.txtSized);
            changeLog = (RelativeLayout) view.findViewById(R.id.btnChangeLog);
            modifiedText = (AppCompatTextView) view.findViewById(R.id.txtModifiled);
            openButton = (AppCompatTextView) view.findViewById(R.id.btnOpenfile);

        }
    }

    public Object getItem(final int location) {
        return getList().get(location);
    }
}
