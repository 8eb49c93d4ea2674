/*
 * Binds a ListStorageFileFragment's two lists from its layout and nulls both on unbind. The first
 * list must be a FastScrollRecyclerView, while the second may be any RecyclerView. The fragment
 * should touch these fields only between construction and unbind. Unbind may run only once,
 * because it clears its target and throws when called again.
 */
package copydata.cloneit.ui.home.file.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;

public class ListStorageFileFragment_ViewBinding implements Unbinder {
  private ListStorageFileFragment target;

  @UiThread
  public ListStorageFileFragment_ViewBinding(ListStorageFileFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", FastScrollRecyclerView.class);
    target.recyclerViewFolder = Utils.findRequiredViewAsType(source, R.id.recyclerViewFolder, "field 'recyclerViewFolder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListStorageFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewFolder = null;
  }
}
