/*
 * Holds the dialog_permission_notification layout's ConstraintLayout root with an accept and a
 * cancel button. Both inflate overloads end in bind, which resolves the two buttons by id in
 * order. bind constructs the object only when both buttons are present; otherwise it throws with
 * the resource name of the first absent id. getRoot returns the same root view that bind received.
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

public final class DialogPermissionNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptNotification;

  @NonNull
  public final AppCompatButton btnCancelPerNotification;

  private DialogPermissionNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAcceptNotification,
      @NonNull AppCompatButton btnCancelPerNotification) {
    this.rootView = rootView;
    this.btnAcceptNotification = btnAcceptNotification;
    this.btnCancelPerNotification = btnCancelPerNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment, so the root stays detached.
   */
  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns this layout's root for bind to cast; when attachToParent
    // is true, parent cannot be null.
    View root = inflater.inflate(R.layout.dialog_permission_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNotificationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_accept_notification;
      AppCompatButton btnAcceptNotification = (AppCompatButton) rootView.findViewById(id);
      if (btnAcceptNotification == null) {
        break missingId;
      }

      id = R.id.btn_cancel_per_notification;
      AppCompatButton btnCancelPerNotification = (AppCompatButton) rootView.findViewById(id);
      if (btnCancelPerNotification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise it raises
      // ClassCastException.
      return new DialogPermissionNotificationBinding((ConstraintLayout) rootView,
          btnAcceptNotification, btnCancelPerNotification);
    }
    // Reached only through a break, at which point id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
