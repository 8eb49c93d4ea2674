package copydata.cloneit.sendfile.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sticky headers of the song list: songs are grouped by the first letter of their name, and each
 * header has a checkbox that stands for the whole group. The artist, album and folder lists group
 * by another value (see their subclasses).
 */
public class HeadersAdapter implements StickyHeadersAdapter<HeadersAdapter.HeaderViewHolder> {
    protected final Context context;
    private List<FilesInfo> items = new ArrayList<>();
    private final Set<Long> selectedHeaders = new HashSet<>();

    public HeadersAdapter(Context context) {
        this.context = context;
    }

    public void replaceItems(List<FilesInfo> items) {
        this.items = items;
    }

    /** The value of the song that its group is made from: here its name. */
    protected String valueOf(FilesInfo item) {
        return item.getName();
    }

    /** The group a value falls in: here its first letter. */
    protected String group(String value) {
        if (value == null || value.isEmpty()) {
            return "#";
        }
        return value.substring(0, 1).toUpperCase();
    }

    /** The header's text. */
    protected String title(String group) {
        return group;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_header_sticky, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        String group = group(valueOf(items.get(position)));
        holder.title.setText(title(group));
        holder.checkBox.setChecked(isHeaderSelected(getHeaderId(position)));
    }

    @Override
    public long getHeaderId(int position) {
        return getHeaderId(valueOf(items.get(position)));
    }

    /** The id of the header that a song with this value is under. */
    public long getHeaderId(String value) {
        return group(value).hashCode();
    }

    /** A header click selects its group, or clears it when it was selected. */
    public void updateSelectedHeaders(long headerId) {
        if (!selectedHeaders.remove(headerId)) {
            selectedHeaders.add(headerId);
        }
    }

    public boolean isHeaderSelected(long headerId) {
        return selectedHeaders.contains(headerId);
    }

    /** The sticky header row (item_header_sticky), also the photo grid's. */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final CheckBox checkBox;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mTvTitle);
            checkBox = itemView.findViewById(R.id.header_checkbox);
        }
    }
}
