/*
 * Binds the two list views of a DownloadFileFragment from its inflated layout into the fragment's
 * fields, and clears them again under ButterKnife's Unbinder contract. The constructor writes the
 * views straight into the fragment, so the fragment can use them only after this runs and before
 * unbind. Clearing this.target first makes a second unbind throw instead of nulling the fields
 * twice.
 */
package copydata.cloneit.ui.fileManager.download;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;

public class DownloadFileFragment_ViewBinding implements Unbinder {
  private DownloadFileFragment target;

  @UiThread
  public DownloadFileFragment_ViewBinding(DownloadFileFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.recyclerViewFolder = Utils.findRequiredViewAsType(source, R.id.recyclerViewFolder, "field 'recyclerViewFolder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewFolder = null;
  }
}
