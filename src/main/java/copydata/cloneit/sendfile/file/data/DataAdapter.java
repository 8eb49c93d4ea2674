/*
 * Binds a list of FilesInfo entries into rows that show a type icon, the name and a formatted
 * size, each with a checkbox. The key given to the constructor picks the icon scheme. Toggling a
 * row's checkbox reports that single entry and its new checked state through OnClickDataListener,
 * then rebinds every row. The list, key and listener are set once by the constructor and kept for
 * the adapter's lifetime.
 */
package copydata.cloneit.sendfile.file.data;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.BaseAdapter;
import copydata.cloneit.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends BaseAdapter {
    /**
     * The caller's list is held directly, not copied, and both getItemCount and binding read it by
     * position.
     */
    private List<FilesInfo> mList;
    /**
     * A single reused buffer for callbacks. It is cleared and refilled on each toggle, so a
     * listener that keeps the reference will see its contents replaced.
     */
    private List<FilesInfo> mAddList;
    /**
     * Must be non-null, because binding calls equals on it.
     */
    private String mKey;

    public DataAdapter(@NonNull Context context, List<FilesInfo> list, String key, OnClickDataListener listener) {
        super(context);
        mList = list;
        this.mListener = listener;
        this.mKey = key;
        mAddList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_item_data, parent, false));
    }

    private void onBindViewHolderItem(ViewHolderItem holder, int position) {
        final FilesInfo dataInfo = mList.get(position);
        // Under "file", a name containing "docx" or "xlsx" (for example "report.xlsx") gets the
        // word icon, and one containing "pdf" gets the pdf icon. Other names leave the icon as it
        // was. Under "zip", only names containing "zip" are changed. Any other key gives every row
        // the txt icon, whatever its name.
        if (mKey.equals("file")) {
            if (dataInfo.getName().contains("docx") || dataInfo.getName().contains("xlsx")) {
                holder.mImgThumb.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_file_doc_other));
                holder.mImgThumb.setImageResource(R.drawable.iv_words);
            } else if (dataInfo.getName().contains("pdf")) {
                holder.mImgThumb.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_file_pdf_other));
                holder.mImgThumb.setImageResource(R.drawable.iv_pdf);
            }
        } else if (mKey.equals("zip")) {
            if (dataInfo.getName().contains("zip")) {
                holder.mImgThumb.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_file_zip_other));
                holder.mImgThumb.setImageResource(R.drawable.iv_zip);
            }
        } else {
            holder.mImgThumb.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_file_txt_other));
            holder.mImgThumb.setImageResource(R.drawable.iv_txt);
        }

        holder.mTvTitle.setText(dataInfo.getName());
        // The size is turned into a long before DeviceUtils.convertByte formats it, and
        // concatenation makes the result a String.
        holder.mTvData.setText(DeviceUtils.convertByte(Long.valueOf(dataInfo.getSize()).longValue()) + "");
        // A new listener is set on each bind, so it always captures the entry currently bound to
        // this holder.
        holder.header_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mAddList.clear();
                mAddList.add(dataInfo);
                mListener.onItemClick(mAddList, b);

                // This rebinds every row, which reattaches the checkbox listeners.
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.onBindViewHolderItem((ViewHolderItem) holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions, so an id does not follow an entry if the list is reordered.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    private int selected_position = 0;

    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    private class ViewHolderItem extends RecyclerView.ViewHolder {
        private ImageView mImgThumb;
        private TextView mTvTitle;
        private TextView mTvData;
        private CheckBox header_checkbox;

        public ViewHolderItem(View itemView) {
            super(itemView);
            mImgThumb = itemView.findViewById(R.id.mImgThumb);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvData = itemView.findViewById(R.id.mTvData);
            header_checkbox = itemView.findViewById(R.id.header_checkbox);
        }
    }

    /**
     * Receives the toggled entries, always one here, along with the new checked state.
     */
    public interface OnClickDataListener {
        void onItemClick(List<FilesInfo> dataInfos, boolean isCheck);
    }

    private OnClickDataListener mListener;
}
