// Stand-in for eowise recyclerview-stickyheaders' StickyHeadersAdapter, not the real library: makes and binds the header of a row.
package com.eowise.recyclerview.stickyheaders;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/** Rows with the same header id share one header, drawn above the first of them. */
public interface StickyHeadersAdapter<T extends RecyclerView.ViewHolder> {
    T onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T headerViewHolder, int position);

    long getHeaderId(int position);
}
