/*
 * Looks up the image info dialog's close button and four text views by id under a root view,
 * stores them in the dialog's fields, and makes the button dismiss the dialog. unbind later clears
 * those fields and the listener, and it may run only once per binding.
 */
package copydata.cloneit.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import copydata.cloneit.R;

public class ImageInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the binding was already
   * cleared.
   */
  private ImageInfoDialog target;

  private View view3159;

  @UiThread
  public ImageInfoDialog_ViewBinding(ImageInfoDialog target) {
    // Searches the dialog's whole window, so its layout must already be in place or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageInfoDialog_ViewBinding(final ImageInfoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'dismiss'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", AppCompatButton.class);
    // The button is also kept here untyped so that unbind can still remove its listener.
    view3159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvDateModify = Utils.findRequiredViewAsType(source, R.id.tvDateModify, "field 'tvDateModify'", TextView.class);
    target.tvResolution = Utils.findRequiredViewAsType(source, R.id.tvResolution, "field 'tvResolution'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageInfoDialog target = this.target;
    // A second unbind call fails here, because the first one nulled the field just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvname = null;
    target.tvDateModify = null;
    target.tvResolution = null;
    target.tvLocation = null;

    view3159.setOnClickListener(null);
    view3159 = null;
  }
}
