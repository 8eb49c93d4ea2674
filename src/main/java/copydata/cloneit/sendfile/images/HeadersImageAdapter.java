/*
 * Tells the sticky-header library which day each photo belongs to, for a list of File objects
 * given through replaceItems. getHeaderId(int) turns a file's last-changed time into a ddMMyyyy
 * number. That number serves both as the header's id and as its key in selectedHeaders.
 * onBindViewHolder then checks a header's box when that day has been toggled on through
 * updateSelectedHeaders.
 */
package copydata.cloneit.sendfile.images;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.music.HeadersAdapter.HeaderViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sticky headers of the photo grid: photos are grouped by the day they were changed, and each
 * header has a checkbox that stands for that day's photos.
 */
public class HeadersImageAdapter implements StickyHeadersAdapter<HeaderViewHolder> {
    private final Context context;
    /**
     * Each position is cast to File, so every item must be a File.
     */
    private List<?> items = new ArrayList<>();
    private final Set<Long> selectedHeaders = new HashSet<>();

    public HeadersImageAdapter(Context context) {
        this.context = context;
    }

    public void replaceItems(List<?> items) {
        this.items = items;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_header_sticky, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        File file = (File) items.get(position);
        holder.title.setText(DateFormat.format("dd MMM yyyy", file.lastModified()));
        holder.checkBox.setChecked(isHeaderSelected(getHeaderId(position)));
    }

    /** The day, as the number ddMMyyyy. */
    @Override
    public long getHeaderId(int position) {
        File file = (File) items.get(position);
        // Parsing drops a leading zero, so a day before the 10th gives a seven-digit id; ids stay
        // distinct because the digit layout is fixed.
        return getHeaderId(Long.valueOf(DateFormat.format("ddMMyyyy", file.lastModified()).toString()));
    }

    public long getHeaderId(Long day) {
        return day;
    }

    public void updateSelectedHeaders(long headerId) {
        // remove() returns false when the id was absent, so the first call adds the id and the
        // next call removes it.
        if (!selectedHeaders.remove(headerId)) {
            selectedHeaders.add(headerId);
        }
    }

    public boolean isHeaderSelected(long headerId) {
        return selectedHeaders.contains(headerId);
    }
}
