/*
 * Shows image files as a grid of Glide thumbnails, each with a checkbox, and records the selected
 * files as a set of ids. An id is the hashCode of the item's String form, which for a File is its
 * path. Stable ids are switched on so RecyclerView tracks each row by that id. Checkbox clicks and
 * ImagesFragment's header clicks both go through updateSelectedItem, and each bind sets the
 * checkbox from the set. setFiles must run before the adapter is attached, because getItemCount
 * reads mFiles directly.
 */
package copydata.cloneit.sendfile.images;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.snatik.storage.Storage;

import copydata.cloneit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private List<Object> mFiles;
    private Storage mStorage;
    private File files;
    private Context mContext;
    /**
     * Path hash codes of the selected items, the same values getItemId returns.
     */
    private final Set<Long> selectedIds = new HashSet<>();
    private List<Object> mFiless;

    public ItemsImageAdapter(Context context) {
        this.mContext = context;
        this.mStorage = new Storage(context);
        this.mFiless = new ArrayList<>();

        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
        WordsViewHolder vh = new WordsViewHolder(itemView);
        // The one shared listener finds its row through the view holder stored as the checkbox's
        // tag.
        vh.checkBox.setOnClickListener(this);
        vh.checkBox.setTag(vh);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordsViewHolder vh = (WordsViewHolder) holder;
        files = (File) mFiles.get(position);

        Glide.with(mContext).load(((File) mFiles.get(position)).getPath()).into(vh.thumbnail);
        // The checkbox is restored from the id set on every bind, because recycled holders may
        // still show another row's state.
        vh.checkBox.setChecked(selectedIds.contains(getItemId(position)));
    }

    @Override
    public long getItemId(int position) {
        return getItemId(String.valueOf(mFiles.get(position)));
    }

    private long getItemId(String text) {
        return text.hashCode();
    }

    private String getItem(int position) {
        return String.valueOf(mFiles.get(position));
    }


    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    @Override
    public void onClick(View v) {
        // Only the checkbox, whose id is header_checkbox, is handled. When a CompoundButton's
        // click listener runs, isChecked already holds the new state.
        if (v.getId() == R.id.header_checkbox) {
            WordsViewHolder vh = (WordsViewHolder) v.getTag();
            updateSelectedItem(getItem(vh.getPosition()), vh.checkBox.isChecked());
        }
    }


    /**
     * Hashes the item string into its id and adds that id to the set or removes it, as isSelected
     * says. Each call also shows a toast with the item and its id.
     */
    public void updateSelectedItem(String item, boolean isSelected) {
        long itemId = getItemId(item);
        if (isSelected) {
            System.out.println("333333333: "+item);
            selectedIds.add(itemId);
            mFiless.add(files);

            Toast.makeText(mContext,"---"+item +" -- "+itemId, Toast.LENGTH_LONG).show();
        } else {
            selectedIds.remove(itemId);
            mFiless.remove(files);
            Toast.makeText(mContext,"---" + item + " ---- " + itemId, Toast.LENGTH_LONG).show();
        }
    }

    public class WordsViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private CheckBox checkBox;

        public WordsViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.header_checkbox);
        }
    }

    public List<Object> getItems() {
        return mFiles;
    }

    public void setFiles(List<Object> files) {
        this.mFiles = files;
    }

}
