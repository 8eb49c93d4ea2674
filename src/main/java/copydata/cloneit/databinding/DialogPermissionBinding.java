/*
 * Holds the dialog_permission layout's ConstraintLayout root and its two buttons, accept and
 * cancel. Layouts inflated through either inflate method, and views passed straight in, all go
 * through bind. bind finds btn_accept_app_lock and then btn_cancel_per_lock, and it constructs the
 * object only if both exist.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptAppLock;

  @NonNull
  public final AppCompatButton btnCancelPerLock;

  /**
   * Private so that every instance comes from bind with both buttons present.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAcceptAppLock, @NonNull AppCompatButton btnCancelPerLock) {
    this.rootView = rootView;
    this.btnAcceptAppLock = btnAcceptAppLock;
    this.btnCancelPerLock = btnCancelPerLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attach is false; parent only shapes
    // layout params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // If both buttons are absent, the accept button's id is the one reported, since it is checked
    // first.
    missingId: {
      id = R.id.btn_accept_app_lock;
      AppCompatButton btnAcceptAppLock = (AppCompatButton) rootView.findViewById(id);
      if (btnAcceptAppLock == null) {
        break missingId;
      }

      id = R.id.btn_cancel_per_lock;
      AppCompatButton btnCancelPerLock = (AppCompatButton) rootView.findViewById(id);
      if (btnCancelPerLock == null) {
        break missingId;
      }

      return new DialogPermissionBinding((ConstraintLayout) rootView, btnAcceptAppLock,
          btnCancelPerLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
