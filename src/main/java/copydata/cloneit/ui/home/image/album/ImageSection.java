/*
 * Presents one image folder as a section of the sectioned adapter: a header with the folder name
 * and count, and, once expanded, one tile per image. Sections start collapsed because expanded
 * defaults to false, so each shows only its header until tapped. Selection lives in the shared
 * adapter, not here, and item holders report changes to the listener passed in.
 */
package copydata.cloneit.ui.home.image.album;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionParameters;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.custom.recyclerSection.StatelessSection;
import copydata.cloneit.ui._listener.ItemSelectListener;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSection extends StatelessSection {

    private String title;
    private List<File> list ;
    private boolean expanded;
    private Glide4Engine glide4Engine;
    private ItemSelectListener.ViewMoving<File> appListener;
    private SectionedRecyclerViewAdapter adapter;

    public ImageSection(SectionedRecyclerViewAdapter adapter, Glide4Engine glide4Engine, String title, List<File> list, ItemSelectListener.ViewMoving<File> appListener) {
        super(SectionParameters.builder().itemResourceId(R.layout.list_item_image).headerResourceId(R.layout.list_item_folder).build());
        // The items are copied into a new list, so later edits to the folder's own list do not
        // reach this section; ImagesViewModel rebuilds the sections instead.
        this.list=new ArrayList<>();
        this.title = title;
        this.adapter = adapter;
        this.appListener = appListener;
        this.glide4Engine = glide4Engine;
        this.list.addAll(list);
    }

    @Override
    public int getContentItemsTotal() {
        // Reporting zero items while collapsed is what hides the tiles; the header is still shown.
        return expanded ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Tile height is a third of the screen width to match the three grid columns, so a 1080 px
        // wide screen gives 360 px tiles. The cast relies on the RecyclerView using a
        // GridLayoutManager.
        params.height = Function.getScreenWidth() / 3;
        view.setLayoutParams(params);
        return new ImageItemViewHolder(adapter, view, appListener);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ImageHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ImageHeaderHolder imageHeaderHolder = (ImageHeaderHolder) holder;
        // The count comes from this section's own copy of the list, fixed when the section was
        // built.
        imageHeaderHolder.bindData(title,list.size());
        imageHeaderHolder.imgNarrow.setRotation(expanded ? 90 : 0);

        // The listener is set again on each bind so it captures the current holder. The whole
        // adapter is notified because this section's item count changes with the toggle.
        imageHeaderHolder.itemView.setOnClickListener(v -> {
            expanded = !expanded;
            imageHeaderHolder.imgNarrow.setRotation(expanded ? 90 : 0);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = list.get(position);
        ImageItemViewHolder itemHolder = (ImageItemViewHolder) holder;
        itemHolder.bindData(glide4Engine,file);
    }
}
