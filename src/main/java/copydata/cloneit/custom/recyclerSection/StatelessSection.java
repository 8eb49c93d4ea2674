package copydata.cloneit.custom.recyclerSection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * A part of a SectionedRecyclerViewAdapter: a header row (when the parameters name a header
 * layout) followed by getContentItemsTotal() item rows.
 */
public abstract class StatelessSection {
    private final SectionParameters parameters;

    public StatelessSection(SectionParameters parameters) {
        this.parameters = parameters;
    }

    public final boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    public final int getItemResourceId() {
        return parameters.itemResourceId;
    }

    public final Integer getHeaderResourceId() {
        return parameters.headerResourceId;
    }

    /** Rows of the section: the header, if any, and the items. */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    /** The files of the section, shown or not (a collapsed section still holds them). */
    public List<File> getList() {
        return Collections.emptyList();
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("This section has no header");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
