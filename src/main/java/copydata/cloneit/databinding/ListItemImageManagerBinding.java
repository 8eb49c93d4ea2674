/*
 * Wraps a list_item_image_manager view in a holder with a single image field and its
 * ConstraintLayout root. The inflate overloads create the view and hand it to bind, which finds
 * the image and throws if it is absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ListItemImageManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgManager;

  private ListItemImageManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgManager) {
    this.rootView = rootView;
    this.imgManager = imgManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the item's own root; parent is touched only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.list_item_image_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageManagerBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labelled block has a single exit: the image is either found and the
    // holder returned, or id stays img_manager for the message below.
    missingId: {
      id = R.id.img_manager;
      AppCompatImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ListItemImageManagerBinding((ConstraintLayout) rootView, imgManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
