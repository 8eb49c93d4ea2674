/*
 * Shows files grouped into sections. Each section is a counter label over a nested three-column
 * grid of thumbnails with checkboxes. setData copies the sections and builds a flat list of all
 * their items. The grid adapters flip FileInfo.Checked through toggleChecked, which refuses to
 * check the last unchecked file of a group. After every toggle and every item bind, size
 * recomputes the selected total and pushes it to the UpdateSize callback, and getChecked collects
 * the selected files. Selection state lives on the shared FileInfo objects themselves.
 */
package copydata.cloneit;

import android.content.Context;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {
    private ArrayList<SectionModel> sectionModelArrayList = new ArrayList<>();
    /**
     * Every item of every section, in section order; size and getChecked read from this list.
     */
    private ArrayList<FileInfo> _mapPositionFileInfo = new ArrayList<>();
    private Context context;
    private UpdateSize updateSize;

    public SectionRecyclerViewAdapter(Context context, UpdateSize updateSize) {
        this.context = context;
        this.updateSize = updateSize;
    }

    public void setData(ArrayList<SectionModel> sectionModelArrayList) {
        // Clearing first makes setData replace the contents rather than append to them.
        clear();

        this.sectionModelArrayList.addAll(sectionModelArrayList);

        for (int i = 0; i < this.sectionModelArrayList.size(); i++) {
            for (FileInfo fileInfo : this.sectionModelArrayList.get(i).itemList) {
                _mapPositionFileInfo.add(fileInfo);
            }
        }

        notifyDataSetChanged();
    }

    public void clear() {
        _mapPositionFileInfo.clear();
        sectionModelArrayList.clear();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_custom_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        SectionModel sectionModel = sectionModelArrayList.get(position);
        // The label reads checked/total with the checked count in the accent colour, for example
        // 2/5.
        holder.sectionLabel.setText(Html.fromHtml("<font color='#00bb9e'>" + sectionModel.countChecked() + "</font>/" + sectionModel.itemList.size()));

        holder.itemRecyclerView.setHasFixedSize(true);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);

        //here data item is another list added in section item, so again set adapter for recyclerview inside itemview of recyclerview
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        holder.itemRecyclerView.setLayoutManager(gridLayoutManager);
        // A new item adapter is built on each section bind, so after notifyDataSetChanged the grid
        // redraws checkbox state from the FileInfo objects.
        ItemRecyclerViewAdapter itemRecyclerViewAdapter = new ItemRecyclerViewAdapter(context, sectionModel.getItemList());
        holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapter);
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View view) {
            super(view);
            sectionLabel = view.findViewById(R.id.section_label);
            itemRecyclerView = view.findViewById(R.id.item_recycler_view);
        }
    }

    public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {
        private Context context;
        private List<FileInfo> lists;

        public ItemRecyclerViewAdapter(Context context, List<FileInfo> itemModelArrayList) {
            this.context = context;
            this.lists = itemModelArrayList;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {
            final int widthScreen = ScreenUtil.getWidthScreen(context);
            // Cell height is a third of the screen width less 60 px; for example, a 1080 px screen
            // gives 300.
            holder.imageView.getLayoutParams().height = widthScreen / 3 - 60;

            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(lists.get(position).Path));

            holder.checkBox.setChecked(lists.get(position).Checked);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Image taps and checkbox taps both go through toggleChecked, so the group
                    // rule applies to either, and then the new total goes to the callback.
                    toggleChecked(lists.get(position));
                    updateSize.updateSize(size());
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleChecked(lists.get(position));
                    updateSize.updateSize(size());
                }
            });

            // Binding also reports the total, so the callback fires once per bound cell even when
            // nothing is tapped.
            updateSize.updateSize(size());
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private CheckBox checkBox;

            public ItemViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.item_image);
                checkBox = view.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * A file whose group has every other file checked is forced unchecked with a toast, so at
     * least one file per group stays unselected. Example: in a group of three with two checked,
     * tapping the third leaves it unchecked. In a one-file group the check always succeeds, so
     * that file can never be checked. A null argument only triggers a redraw.
     */
    public void toggleChecked(FileInfo fileInfo) {
        if (fileInfo != null) {
            if (fileInfo.Group.IsAllChecked(fileInfo)) {
                Toast.makeText(context, "All photo of same group cannot be selected.", Toast.LENGTH_LONG).show();
                fileInfo.Checked = false;
                notifyDataSetChanged();
                return;
            }
            fileInfo.Checked = !fileInfo.Checked;
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the group of each flattened item, so a group is scanned once per member. contains
     * drops the repeats, leaving each checked file once, in group order.
     */
    public List<FileInfo> getChecked() {
        List<FileInfo> rs = new ArrayList<>();

        for (int i = 0; i < _mapPositionFileInfo.size(); i++) {
            for (FileInfo fileInfo : _mapPositionFileInfo.get(i).Group.itemList) {
                if (fileInfo.Checked) {
                    if (!rs.contains(fileInfo)) {
                        rs.add(fileInfo);
                    }
                }
            }
        }

        return rs;
    }

    /**
     * Each checked file's length is truncated to whole KB before summing, so two 1536-byte files
     * count as 2 KB. A sum above 1024 KB shows in MB: 3072 KB gives 3.00 MB. Exactly 1024 KB is
     * not greater than 1 MB, so it shows as 1024.00 KB.
     */
    public String size() {
        if (_mapPositionFileInfo.size() > 0) {
            long size = 0L;
            for (FileInfo f : _mapPositionFileInfo) {
                if (f.Checked)
                    size += new File(f.Path).length() / 1024;
            }
            double dSize = size / 1024.0;
            DecimalFormat format = new DecimalFormat("0.00");
            if (dSize > 1) {
                return format.format(dSize).concat(" MB");
            } else {
                return format.format(size).concat(" KB");
            }
        }
        // Returned only for an empty list; a non-empty list with nothing checked gives 0.00 KB.
        return "0 KB";
    }

    /**
     * Receives the formatted total produced by size.
     */
    public interface UpdateSize {
        void updateSize(String size);
    }
}
