/*
 * Looks up four views in a ZipFragment's layout, stores them in the fragment's fields, and nulls
 * them all on unbind. Each lookup is required, so a layout missing any of these ids makes the
 * constructor throw rather than leave a field null.
 */
package copydata.cloneit.ui.fileManager.zip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class ZipFragment_ViewBinding implements Unbinder {
  private ZipFragment target;

  @UiThread
  public ZipFragment_ViewBinding(ZipFragment target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDocSize = Utils.findRequiredViewAsType(source, R.id.tvDocSize, "field 'tvDocSize'", AppCompatTextView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tvDocument, "field 'tvDocument'", AppCompatTextView.class);
    // The list is found by a literal numeric id rather than an R.id name, so this lookup will not
    // follow changes to the resource table.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296760, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.tvDocSize = null;
    target.tvDocument = null;
    target.recyclerView = null;
  }
}
