/*
 * Binds a DocFragment's size label and list from its layout into the fragment's fields and nulls
 * them on unbind. The first unbind clears the target, so a repeat call throws.
 */
package copydata.cloneit.ui.home.file.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class DocFragment_ViewBinding implements Unbinder {
  private DocFragment target;

  @UiThread
  public DocFragment_ViewBinding(DocFragment target, View source) {
    this.target = target;

    target.tvDocSize = Utils.findRequiredViewAsType(source, R.id.tvDocSize, "field 'tvDocSize'", AppCompatTextView.class);
    // The list id is a literal number rather than an R.id constant, so it must be kept in step
    // with the resources by hand.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296760, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocSize = null;
    target.recyclerView = null;
  }
}
