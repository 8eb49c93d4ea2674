/*
 * Wraps a list_item_image_manager_detail view in a holder with a checkbox and an image under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which finds the checkbox first and
 * then the image and throws naming the first one missing. The image uses the same img_manager id
 * as the plain image-manager item, so views with that id can be read the same way from either
 * layout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ListItemImageManagerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxImageManagerDetail;

  @NonNull
  public final AppCompatImageView imgManager;

  private ListItemImageManagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxImageManagerDetail,
      @NonNull AppCompatImageView imgManager) {
    this.rootView = rootView;
    this.checkboxImageManagerDetail = checkboxImageManagerDetail;
    this.imgManager = imgManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created with attach false and added afterwards if asked, so bind always receives
    // this layout's root; a null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.list_item_image_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageManagerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checkbox is checked before image, so if both are absent the exception names the checkbox id.
    missingId: {
      id = R.id.checkbox_image_manager_detail;
      AppCompatCheckBox checkboxImageManagerDetail = rootView.findViewById(id);
      if (checkboxImageManagerDetail == null) {
        break missingId;
      }

      // img_manager is looked up anywhere in this view's subtree, not only among direct children.
      id = R.id.img_manager;
      AppCompatImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      return new ListItemImageManagerDetailBinding((ConstraintLayout) rootView,
          checkboxImageManagerDetail, imgManager);
    }
    // getResourceName resolves the id still held from the failed lookup into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
