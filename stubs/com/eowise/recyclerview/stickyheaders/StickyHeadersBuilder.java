// Stand-in for eowise recyclerview-stickyheaders' StickyHeadersBuilder, not the real library: builds the decoration.
package com.eowise.recyclerview.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersBuilder {
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView recyclerView;
    private StickyHeadersAdapter<?> headersAdapter;
    private OnHeaderClickListener headerClickListener;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter<?> headersAdapter) {
        this.headersAdapter = headersAdapter;
        return this;
    }

    public StickyHeadersBuilder setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
        return this;
    }

    /** The caller adds it with recyclerView.addItemDecoration(...). */
    public StickyHeadersItemDecoration build() {
        return new StickyHeadersItemDecoration(headersAdapter, adapter, recyclerView, headerClickListener);
    }
}
