/*
 * Binds the dialog_exit_share_bluetooth layout, exposing its LinearLayout root and two
 * RelativeLayout children. inflate creates the view tree and optionally adds it to a parent; bind
 * resolves relativeLayoutCancel first, then relativeLayoutOK, and throws if either is absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogExitShareBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutCancel;

  @NonNull
  public final RelativeLayout relativeLayoutOK;

  private DialogExitShareBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayoutCancel, @NonNull RelativeLayout relativeLayoutOK) {
    this.rootView = rootView;
    this.relativeLayoutCancel = relativeLayoutCancel;
    this.relativeLayoutOK = relativeLayoutOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitShareBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitShareBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_share_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitShareBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // If relativeLayoutCancel is missing the block exits at its first check, so relativeLayoutOK
    // is never looked up and the error names only the cancel ID even when both are absent.
    missingId: {
      id = R.id.relativeLayoutCancel;
      RelativeLayout relativeLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCancel == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOK;
      RelativeLayout relativeLayoutOK = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOK == null) {
        break missingId;
      }

      return new DialogExitShareBluetoothBinding((LinearLayout) rootView, relativeLayoutCancel,
          relativeLayoutOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
