/*
 * Binds an EBookFragment's size label and list into the fragment's fields and nulls them again on
 * unbind. Each lookup is required, so a missing id throws during construction.
 */
package copydata.cloneit.ui.home.file.ebook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class EBookFragment_ViewBinding implements Unbinder {
  private EBookFragment target;

  @UiThread
  public EBookFragment_ViewBinding(EBookFragment target, View source) {
    this.target = target;

    target.tvDocSize = Utils.findRequiredViewAsType(source, R.id.tvDocSize, "field 'tvDocSize'", AppCompatTextView.class);
    // Uses a literal numeric id instead of a named resource, so this lookup will not follow a
    // renamed or renumbered list id.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296760, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocSize = null;
    target.recyclerView = null;
  }
}
