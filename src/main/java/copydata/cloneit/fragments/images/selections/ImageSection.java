/*
 * Shows one image folder as a collapsible section inside a SectionedRecyclerViewAdapter: a header
 * row with the folder title and file count, and one grid cell per file only while the section is
 * expanded. Sections start collapsed. Tapping the header flips expanded, which switches
 * getContentItemsTotal between 0 and the file count, and then the whole adapter is refreshed. Item
 * holders get the shared adapter and the selection listener, and every bound holder is recorded in
 * viewHolderArrayList.
 */
package copydata.cloneit.fragments.images.selections;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionParameters;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.custom.recyclerSection.StatelessSection;
import copydata.cloneit.fragments.images.holders.ImageHeaderHolder;
import copydata.cloneit.fragments.images.holders.ImageItemViewHolder;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSection extends StatelessSection {
    private SectionedRecyclerViewAdapter adapter;
    private ItemSelectListener.ViewMoving<File> appListener;
    private String title;
    /**
     * Defaults to false, so each new section starts collapsed with no item rows.
     */
    private boolean expanded;
    private List<File> list = new ArrayList<>();
    private Glide4Engine glide4Engine;
    private ArrayList<RecyclerView.ViewHolder> viewHolderArrayList = new ArrayList<>();

    public ImageSection(SectionedRecyclerViewAdapter adapter, Glide4Engine glide4Engine, String title, List<File> list, ItemSelectListener.ViewMoving<File> imageListener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.recycler_item_image)
                .headerResourceId(R.layout.recycler_item_folder)
                .build());

        this.title = title;
        this.adapter = adapter;
        this.appListener = imageListener;
        this.glide4Engine = glide4Engine;
        // The files go into this section's own ArrayList, so later adds or removals on the
        // caller's list do not change this section.
        this.list.addAll(list);
    }

    public ArrayList<RecyclerView.ViewHolder> getViewHolderArrayList() {
        return viewHolderArrayList;
    }

    @Override
    public List<File> getList() {
        return list;
    }

    @Override
    public int getContentItemsTotal() {
        // When collapsed the section reports no items, so only its header row is laid out.
        return expanded ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // square cells, four per row
        ViewGroup.MarginLayoutParams lp
                = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The cast above requires a GridLayoutManager; the height is the screen width divided by 4
        // with integer division, so a 1080 px screen gives 270 px cells.
        lp.height = Function.getScreenWidth()/4;
        view.setLayoutParams(lp);
        return new ImageItemViewHolder(adapter ,view, appListener);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ImageHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final ImageHeaderHolder headerHolder = (ImageHeaderHolder) holder;
        headerHolder.bindData(title, list.size());
        headerHolder.imgNarrow.setRotation(expanded ? 180 : 0);
        // The click listener is replaced on every bind; notifyDataSetChanged rebinds every
        // section, not just this one.
        headerHolder.itemView.setOnClickListener(v -> {
            expanded = !expanded;
            headerHolder.imgNarrow.setRotation(expanded ? 180 : 0);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Added on first bind only, so a recycled holder appears here once.
        if (!viewHolderArrayList.contains(holder)) {
            viewHolderArrayList.add(holder);
        }
        // position is an index into this section's list and must lie in 0 to list.size() - 1.
        final File file = list.get(position);
        ImageItemViewHolder itemHolder = (ImageItemViewHolder) holder;
        itemHolder.bindData(glide4Engine, file);

    }
}
