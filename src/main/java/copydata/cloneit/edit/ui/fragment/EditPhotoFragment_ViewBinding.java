/*
 * Finds three views in the fragment's inflated layout and stores them in its fields, then clears
 * those fields again when unbind is called.
 */
package copydata.cloneit.edit.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import copydata.cloneit.R;

public class EditPhotoFragment_ViewBinding implements Unbinder {
  private EditPhotoFragment target;

  @UiThread
  public EditPhotoFragment_ViewBinding(EditPhotoFragment target, View source) {
    this.target = target;

    // Butter Knife throws if the id is absent or the view has another type, and the quoted text
    // names the field in that message.
    target.ivPhotoView = Utils.findRequiredViewAsType(source, R.id.ivPhotoView, "field 'ivPhotoView'", ImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoadingEdit, "field 'ivLoading'", AVLoadingIndicatorView.class);
    target.listEdit = Utils.findRequiredViewAsType(source, R.id.listEdit, "field 'listEdit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhotoFragment target = this.target;
    // Unbind works once, because target is set to null below and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after they are destroyed.
    target.ivPhotoView = null;
    target.ivLoading = null;
    target.listEdit = null;
  }
}
