/*
 * Binds the item_lock_top layout: two CheckBoxes, a TextView and a LinearLayout root that is
 * exposed twice, as getRoot and as topItemLayout. bind checks checkbox_app, checkbox_sys and
 * lock_app_type in that order and stops at the first missing one, throwing a NullPointerException
 * with its resource name. topItemLayout needs no lookup, so it can never be the reported id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ItemLockTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxApp;

  @NonNull
  public final CheckBox checkboxSys;

  @NonNull
  public final TextView lockAppType;

  /**
   * Holds the same object as rootView, so changes made through it apply to the root.
   */
  @NonNull
  public final LinearLayout topItemLayout;

  private ItemLockTopBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxApp,
      @NonNull CheckBox checkboxSys, @NonNull TextView lockAppType,
      @NonNull LinearLayout topItemLayout) {
    this.rootView = rootView;
    this.checkboxApp = checkboxApp;
    this.checkboxSys = checkboxSys;
    this.lockAppType = lockAppType;
    this.topItemLayout = topItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent only shaping layout params; the flag below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockTopBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_app;
      CheckBox checkboxApp = rootView.findViewById(id);
      if (checkboxApp == null) {
        break missingId;
      }

      id = R.id.checkbox_sys;
      CheckBox checkboxSys = rootView.findViewById(id);
      if (checkboxSys == null) {
        break missingId;
      }

      id = R.id.lock_app_type;
      TextView lockAppType = rootView.findViewById(id);
      if (lockAppType == null) {
        break missingId;
      }

      // The root view itself is the top item layout.
      LinearLayout topItemLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails at the cast above with ClassCastException, after
      // all three lookups have passed.
      return new ItemLockTopBinding((LinearLayout) rootView, checkboxApp, checkboxSys, lockAppType,
          topItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
