/*
 * Binds the app list and its size label from an AppPackageFragment's layout into the fragment's
 * fields, and nulls both on unbind. If either id is missing from the layout, construction throws.
 * Calling unbind twice throws, because the target reference is cleared on the first call.
 */
package copydata.cloneit.ui.home.app.appPackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class AppPackageFragment_ViewBinding implements Unbinder {
  private AppPackageFragment target;

  @UiThread
  public AppPackageFragment_ViewBinding(AppPackageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSize = null;
  }
}
