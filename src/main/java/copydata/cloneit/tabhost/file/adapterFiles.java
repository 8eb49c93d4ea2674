package copydata.cloneit.tabhost.file;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.tabhost.CustomSpinner;
import copydata.cloneit.tabhost.ObjectSpinner;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the file tabs: the file's name, size and an icon for the tab's type, with a "more"
 * spinner whose chosen action (File info, Send, Share, Delete) is reported with the file's path.
 */
public class adapterFiles extends RecyclerView.Adapter<adapterFiles.FileViewHolder> {

    private Context context;
    private List<AppFile> list;
    private String type;
    private ArrayList<ObjectSpinner> spinnerItems = new ArrayList<>();
    private OnItemClickListenerCheckBox onItemClickListenerCheckBox;

    public interface OnItemClickListenerCheckBox {
        void onItemClickCheckBox(String path, int position, String type);
    }

    public adapterFiles(Context context, List<AppFile> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        // The empty entry stands first, so the spinner's initial selection runs no action.
        spinnerItems.add(new ObjectSpinner());
        spinnerItems.add(new ObjectSpinner("File info", R.drawable.ic_dialog_info));
        spinnerItems.add(new ObjectSpinner("Send", R.drawable.ic_send_gray_24dp));
        spinnerItems.add(new ObjectSpinner("Share", R.drawable.ic_share_gray_24dp));
        spinnerItems.add(new ObjectSpinner("Delete", R.drawable.ic_delete_gray_24dp));
    }

    public void setOnItemClickListenerCheckBox(OnItemClickListenerCheckBox listener) {
        this.onItemClickListenerCheckBox = listener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_file, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, final int position) {
        final AppFile appFile = list.get(position);
        holder.ivIcon.setImageResource("Doc".equals(type) ? R.drawable.ic_word : "Txt".equals(type) ? R.drawable.iv_txt
                : "Pdf".equals(type) ? R.drawable.iv_pdf : "Xml".equals(type) ? R.drawable.iv_xml : R.drawable.iv_zip);
        holder.txtName.setText(appFile.getFileName());
        holder.txtSized.setText(DeviceUtils.getFileSize(new File(appFile.getFilePath()).length()));
        holder.moreSpinner.setAdapter(new CustomSpinner(context, spinnerItems));
        holder.moreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int item, long id) {
                if (item != 0) {
                    parent.setSelection(0);
                    onItemClickListenerCheckBox.onItemClickCheckBox(appFile.getFilePath(), position, spinnerItems.get(item).getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FileViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        AppCompatTextView txtName = itemView.findViewById(R.id.txtName);
        AppCompatTextView txtSized = itemView.findViewById(R.id.txtSized);
        Spinner moreSpinner = itemView.findViewById(R.id.moreSpinner);

        FileViewHolder(View itemView) {
            super(itemView);
        }
    }
}
