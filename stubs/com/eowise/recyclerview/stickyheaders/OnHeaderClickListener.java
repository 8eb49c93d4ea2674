// Stand-in for eowise recyclerview-stickyheaders' OnHeaderClickListener, not the real library.
package com.eowise.recyclerview.stickyheaders;

import android.view.View;

public interface OnHeaderClickListener {
    void onHeaderClick(View header, long headerId);
}
