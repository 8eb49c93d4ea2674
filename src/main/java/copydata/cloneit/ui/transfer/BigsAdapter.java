/*
 * Binds a list of file entries to big-file rows, each showing a thumbnail or a type icon, the
 * name, the last-modified date and the size. The list is typed as Object, but each item is cast to
 * AppFile when bound, and setList must be called before the RecyclerView asks for the count.
 * Clicks on the row area and on the open button both go to the one OnItemClickListener with the
 * clicked view and the position. hideCheckBox decides whether that open button is shown.
 */
package copydata.cloneit.ui.transfer;

import android.annotation.SuppressLint;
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
    private Context context;
    /**
     * Read only through a cast to AppFile in onBindViewHolder, so any other element type throws
     * ClassCastException when its row is bound.
     */
    private List<Object> list;
    private boolean pCheck;
    /**
     * Controls btnOpenfile's visibility in onBindViewHolder: false hides the button and true shows
     * it.
     */
    private boolean hideCheckBox;
    private OnItemClickListener onItemClickListener;

    public List<Object> getList() {
        return list;
    }

    public void setList(ArrayList<Object> list) {
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iconView, thumbnailView;
        AppCompatTextView appName, txtModifiled, txtSized, btnOpenfile;
        RelativeLayout btnChangeLog;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.photo);
            thumbnailView = itemView.findViewById(R.id.photo2);
            appName = itemView.findViewById(R.id.nameApp);
            txtSized = itemView.findViewById(R.id.txtSized);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
            txtModifiled = itemView.findViewById(R.id.txtModifiled);
            btnOpenfile = itemView.findViewById(R.id.btnOpenfile);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout parameters are not resolved
        // against the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bigfiles, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        AppFile appFile = (AppFile) getItem(position);
        // Only png, jpg and mp4 get a preview loaded by Glide from the file path. The check is
        // case-sensitive against the text after the last dot, so photo.JPG falls through to the
        // generic icon.
        if (getExtension(appFile.getFileName()).equals("png") || getExtension(appFile.getFileName()).equals("jpg") || getExtension(appFile.getFileName()).equals("mp4")) {
            Glide.with(context)
                    .load(appFile.getFilePath())
                    .into(holder.thumbnailView);
            // Exactly one of the two image views stays visible, which also resets a recycled
            // holder that last showed the other kind.
            holder.thumbnailView.setVisibility(View.VISIBLE);
            holder.iconView.setVisibility(View.GONE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.thumbnailView.setVisibility(View.GONE);
            if (getExtension(appFile.getFileName()).equals("doc")) {
                holder.iconView.setBackgroundResource(R.drawable.bg_file_doc);
                holder.iconView.setImageResource(R.drawable.ic_documant);
            } else if (getExtension(appFile.getFileName()).equals("pdf")) {
                holder.iconView.setBackgroundResource(R.drawable.bg_file_pdf);
                holder.iconView.setImageResource(R.drawable.filepdf);
            } else if (getExtension(appFile.getFileName()).equals("zip")) {
                holder.iconView.setBackgroundResource(R.drawable.bg_file_zip);
                holder.iconView.setImageResource(R.drawable.filezip);
            } else if (getExtension(appFile.getFileName()).equals("mp3")) {
                holder.iconView.setBackgroundResource(R.drawable.bg_file_mp3);
                holder.iconView.setImageResource(R.drawable.ic_file_musical_note);
            } else if (getExtension(appFile.getFileName()).equals("apk")) {
                holder.iconView.setBackgroundResource(R.drawable.bg_light_blue);
                holder.iconView.setImageResource(R.drawable.ic_android_black_24dp);
            } else {
                holder.iconView.setBackgroundResource(R.drawable.bg_file);
                holder.iconView.setImageResource(R.drawable.ic_filetxt);
            }
        }
        holder.appName.setText(appFile.getFileName());
        // The File is built only to read metadata. For a missing file, lastModified and length
        // both return 0, so the row shows the epoch date and a zero size.
        File file = new File(appFile.getFilePath());
        // A new formatter is created on each bind; the pattern gives month-day-year with a
        // four-digit year.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        String dateString = formatter.format(file.lastModified());
        holder.txtModifiled.setText("" + dateString);
        long file_size = file.length();
        holder.txtSized.setText(DeviceUtils.convertByte(file_size));
        // Both buttons report to the same listener with the same position, so the receiver tells
        // them apart by the view passed in. A listener must be set before any row is clicked, or
        // the call throws NullPointerException.
        holder.btnChangeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound, not the holder's position at
                // click time.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnOpenfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        if (!hideCheckBox) {
            holder.btnOpenfile.setVisibility(View.GONE);
        } else {
            holder.btnOpenfile.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the text after the last dot: report.pdf gives pdf and archive.tar.gz gives gz. A
     * name with no dot gives the whole name, because lastIndexOf returns -1 and substring then
     * starts at 0.
     */
    public static String getExtension(String filePath) {
        int dotPos = filePath.lastIndexOf(".");
        String fileType = filePath.substring(dotPos + 1, filePath.length());
        return fileType;
    }

    @Override
    public int getItemCount() {
        // Throws if setList has not been called, since list starts out null.
        return getList().size();
    }

    public Object getItem(int position) {
        return getList().get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }


}
