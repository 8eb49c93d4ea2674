/*
 * Exposes the item_lock_select_time layout's TextView item_time and View line under a
 * RelativeLayout root. inflate builds the view hierarchy, and bind checks both ids in turn,
 * item_time first. Each instance therefore comes back with non-null fields or is never created.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ItemLockSelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTime;

  /**
   * Typed only as View, so any view class is accepted for this id.
   */
  @NonNull
  public final View line;

  private ItemLockSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTime,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with parent for layout params but detached; attaching happens below only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockSelectTimeBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemLockSelectTimeBinding((RelativeLayout) rootView, itemTime, line);
    }
    // id holds the first of item_time and line that was not found; the message appends its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
