/*
 * Binds the list_item_image layout, whose root is a ConstraintLayout, to a checkbox and a
 * thumbnail image view. inflate inflates the layout and hands its root to bind. bind looks up
 * checkbox then imgThumb and returns the holder, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * Private; bind constructs instances only after both lookups return non-null views.
   */
  private ListItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkbox, @NonNull AppCompatImageView imgThumb) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Records the id before each lookup so the first missing view can be reported.
    int id;
    // Breaking out skips the return and reaches the throw.
    missingId: {
      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemImageBinding((ConstraintLayout) rootView, checkbox, imgThumb);
    }
    // When both views are absent, checkbox is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
