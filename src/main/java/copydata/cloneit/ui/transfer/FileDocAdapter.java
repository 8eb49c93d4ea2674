/*
 * Binds a list of AppFile documents to rows with a type icon, name, last-modified date and size,
 * and marks the rows whose file is in Cache.selectedList. For each row it builds a P2PFileInfo
 * from the file's name, path and size and looks it up in that shared list, so the mark follows the
 * list on every bind. Tapping a row's btnChangeLog area passes only the position to
 * OnItemClickListenerCheckBox.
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

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class FileDocAdapter extends RecyclerView.Adapter<FileDocAdapter.MyViewHolder> {
    private Context context;
    private List<AppFile> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Receives taps on btnChangeLog; it must be set before any row is tapped, or the call throws
     * NullPointerException.
     */
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public List<AppFile> getList() {
        return list;
    }

    public void setList(List<AppFile> list) {
        this.list = list;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox onItemClickListenerCheckBox) {
        this.onItemClickListenerCheckBox = onItemClickListenerCheckBox;
    }

    public FileDocAdapter(Context context) {
        this.context = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imageView;
        AppCompatTextView appName, txtModifiled, txtSized;
        AppCompatImageView checkItem;
        RelativeLayout btnChangeLog, rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.photo);
            appName = itemView.findViewById(R.id.nameApp);
            txtSized = itemView.findViewById(R.id.txtSized);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
            txtModifiled = itemView.findViewById(R.id.txtModifiled);
            checkItem = itemView.findViewById(R.id.checkItem);
            rlItem = itemView.findViewById(R.id.rlItem);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_file, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Reads the entry from list directly by position, so setList must be called before
        // binding.
        holder.appName.setText(list.get(position).getFileName());
        File file = new File(list.get(position).getFilePath());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        String dateString = formatter.format(file.lastModified());
        holder.txtModifiled.setText("" + dateString);
        long file_size = file.length();
        holder.txtSized.setText(DeviceUtils.convertByte(file_size));
        holder.btnChangeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenerCheckBox.onItemClickCheckBox(position);
            }
        });
        BaseFile baseFile = list.get(position);
        // A fresh P2PFileInfo is built on each bind, so contains can only match it through
        // P2PFileInfo's equals, not by identity; the size is read from disk again each time.
        P2PFileInfo p2PFileInfo = new P2PFileInfo();
        p2PFileInfo.name = baseFile.getFileName();
        p2PFileInfo.type = 1;
        p2PFileInfo.size = new File(baseFile.getFilePath()).length();
        p2PFileInfo.path = baseFile.getFilePath();
        // Selected rows show both the check mark and the rlItem layout, and other rows hide both;
        // setting both branches resets recycled holders.
        if (Cache.selectedList.contains(p2PFileInfo)) {
            holder.checkItem.setVisibility(View.VISIBLE);
            holder.rlItem.setVisibility(View.VISIBLE);
        } else {
            holder.checkItem.setVisibility(View.GONE);
            holder.rlItem.setVisibility(View.GONE);
        }
        // The extension here comes from the path rather than the name and is compared
        // case-sensitively. notes.DOC gives DOC and gets the text icon, as do mp3 and apk, which
        // have no branch of their own.
        if (getExtension(baseFile.getFilePath()).equals("doc")) {
            holder.imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_file_doc_other));
            holder.imageView.setImageResource(R.drawable.iv_words);
        } else if (getExtension(baseFile.getFilePath()).equals("pdf")) {
            holder.imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_file_pdf_other));
            holder.imageView.setImageResource(R.drawable.iv_pdf);
        } else if (getExtension(baseFile.getFilePath()).equals("xml")) {
            holder.imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_file_xml_other));
            holder.imageView.setImageResource(R.drawable.iv_xml);
        } else if (getExtension(baseFile.getFilePath()).equals("zip")) {
            holder.imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_file_zip_other));
            holder.imageView.setImageResource(R.drawable.iv_zip);
        } else {
            holder.imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_file_txt_other));
            holder.imageView.setImageResource(R.drawable.iv_txt);
        }

    }

    /**
     * Takes the text after the last dot, or the whole path when there is none. For
     * /sdcard/a.b/readme, lastIndexOf finds the dot in the folder name, so the result is b/readme.
     */
    public String getExtension(String filePath) {
        int dotPos = filePath.lastIndexOf(".");
        String fileType = filePath.substring(dotPos + 1, filePath.length());
        return fileType;
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    public AppFile getItem(int position) {
        return getList().get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(int pos);
    }
}
