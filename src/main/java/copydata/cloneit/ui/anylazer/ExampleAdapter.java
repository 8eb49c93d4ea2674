/*
 * Shows a vertical list of albums where the first row uses a header layout and every later row
 * uses a content layout holding a nested three-column grid of that album's photos. Albums are
 * appended one at a time through add. Each bind fills whichever of the title and nested-list views
 * the inflated layout contains.
 */
package copydata.cloneit.ui.anylazer;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.adapter.PhotoDetailAdapter;
import copydata.cloneit.query_file.model.AlbumModel;

import java.util.ArrayList;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleVH> {

    private static final int HEADER_VIEW = 0;
    private static final int CONTENT_VIEW = 1;

    /**
     * Holds only the photo adapter built by the most recent bind, because each bind creates a
     * fresh one for its own nested list.
     */
    private PhotoDetailAdapter mPhotoAdapter = null;

    Context context;

    private ArrayList<AlbumModel> mItems = new ArrayList<>();

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the end and reports the insert at the new last index, so with two albums already
     * present the new one is announced at index 2.
     */
    public void add(AlbumModel model) {
        mItems.add(model);
        notifyItemInserted(mItems.size() - 1);
    }

    @Override
    public ExampleVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int id = 0;

        switch (viewType) {
            case HEADER_VIEW: {
                id = R.layout.list_item_header;
                break;
            }
            case CONTENT_VIEW: {
                id = R.layout.list_item_content;
                break;
            }
        }

        return new ExampleVH(LayoutInflater.from(parent.getContext()).inflate(id, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        int type = CONTENT_VIEW;

        // Only position 0 becomes the header, so the first album added is drawn with the header
        // layout.
        switch (position) {
            case 0:
                type = HEADER_VIEW;
                break;
        }

        return type;
    }

    @Override
    public void onBindViewHolder(ExampleVH vh, int position) {
        // The null checks decide what each holder gets, since findViewById returns null for a view
        // the inflated layout lacks, and that part is skipped.
        if (vh.itemList != null) {
            Log.d("TAG", "onBindViewHolder: " + mItems.get(position).getModels());
            mPhotoAdapter = new PhotoDetailAdapter(context, mItems.get(position).getModels());
            vh.itemList.setLayoutManager(new GridLayoutManager(context, 3));
            vh.itemList.setAdapter(mPhotoAdapter);

            mPhotoAdapter.notifyDataSetChanged();
        }

        if (vh.titleView != null) {
            vh.titleView.setText(mItems.get(position).getName() + "");
        }

        getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ExampleVH extends RecyclerView.ViewHolder {

        final TextView titleView;
        final RecyclerView itemList;

        public ExampleVH(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title);
            itemList = (RecyclerView) itemView.findViewById(R.id.rcvItem);
        }
    }

}
