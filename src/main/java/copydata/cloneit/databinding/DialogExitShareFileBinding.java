/*
 * Binds the dialog_exit_share_file layout with a LinearLayout root and two RelativeLayout
 * children. It uses the same R.id constants, relativeLayoutCancel and relativeLayoutOK, as
 * DialogExitShareBluetoothBinding but inflates its own layout, so each binding only checks that
 * those IDs exist under the root it is given.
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
public final class DialogExitShareFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutCancel;

  @NonNull
  public final RelativeLayout relativeLayoutOK;

  private DialogExitShareFileBinding(@NonNull LinearLayout rootView,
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
  public static DialogExitShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource passed here is what ties this class to its layout; bind alone would also accept
    // a root from another layout that has a LinearLayout root and the same two IDs.
    View root = inflater.inflate(R.layout.dialog_exit_share_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitShareFileBinding bind(@NonNull View rootView) {
    int id;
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

      // Both children are known non-null here, so the constructor receives only views that were
      // found; the LinearLayout cast is the last check that can fail.
      return new DialogExitShareFileBinding((LinearLayout) rootView, relativeLayoutCancel,
          relativeLayoutOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
