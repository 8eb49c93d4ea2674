/*
 * Represents one collapsible folder in the sectioned adapter: a header showing the title and file
 * count and, only while expanded, a grid of image cells. Tapping the header flips the expanded
 * flag and refreshes the whole shared adapter, which then asks getContentItemsTotal again.
 * Sections start collapsed, and each item holder receives the shared adapter and the selection
 * listener.
 */
package copydata.cloneit.feature.fragments.images.selections;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.utils.Function;
import copydata.cloneit.common.widget.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionParameters;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.custom.recyclerSection.StatelessSection;
import copydata.cloneit.feature.fragments.images.holders.ImageHeaderHolder;
import copydata.cloneit.feature.fragments.images.holders.ImageItemViewHolder;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSection extends StatelessSection {
    private String title;
    private List<File> list = new ArrayList<>();
    private boolean expanded;
    private ItemSelectListener.ViewMoving<File> appListener;
    private SectionedRecyclerViewAdapter adapter;
    private Glide4Engine glide4Engine;

    public ArrayList<RecyclerView.ViewHolder> getViewHolderArrayList() {
        return viewHolderArrayList;
    }

    /**
     * Holders bound by this section, exposed through getViewHolderArrayList.
     */
    private ArrayList<RecyclerView.ViewHolder> viewHolderArrayList = new ArrayList<>();

    public List<File> getList() {
        return list;
    }

    public ImageSection(SectionedRecyclerViewAdapter adapter, Glide4Engine glide4Engine, String title, List<File> list, ItemSelectListener.ViewMoving<File> listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.recycler_item_image)
                .headerResourceId(R.layout.recycler_item_folder)
                .build());
        this.title = title;
        this.adapter = adapter;
        this.appListener = listener;
        this.glide4Engine = glide4Engine;
        // The elements are copied, so later changes to the caller's list do not show here.
        this.list.addAll(list);
    }

    @Override
    public int getContentItemsTotal() {
        // Collapsed sections report zero items so no cells are created, e.g. a folder of 12 files
        // yields 12 rows expanded and 0 collapsed.
        return expanded ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Cells are a quarter of the screen width tall, e.g. 270 px on a 1080 px screen; the cast
        // requires the view to carry GridLayoutManager layout params.
        params.height = Function.getScreenWidth() / 4;
        view.setLayoutParams(params);
        return new ImageItemViewHolder(this.adapter, view, this.appListener);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ImageHeaderHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final ImageHeaderHolder headerHolder = (ImageHeaderHolder) holder;
        // The count is the full folder size whether or not the section is expanded.
        headerHolder.bindData(title, list.size());
        // Headers are recycled, so the arrow rotation is reapplied from the flag on every bind.
        headerHolder.imgNarrow.setRotation(expanded ? 180 : 0);
        headerHolder.itemView.setOnClickListener(v -> {
            expanded = !expanded;
            headerHolder.imgNarrow.setRotation(expanded ? 180 : 0);
            // The whole adapter is refreshed because this section's item count changes between 0
            // and the full size.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Added on first bind only, so a recycled holder appears here once.
        if (!viewHolderArrayList.contains(holder)) {
            viewHolderArrayList.add(holder);
        }
        final ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
        // position is relative to this section, so it indexes straight into list.
        File file = list.get(position);
        imageItemViewHolder.bindData(glide4Engine, file);
    }
}
