/*
 * Binds the list_item_main_category layout, whose root is a ConstraintLayout, to an image view and
 * a title text view. Both inflate overloads end in bind. That method looks up each child by ID in
 * a fixed order and builds the instance only when both are found; otherwise it throws, naming the
 * first ID that was absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ListItemMainCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ListItemMainCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgThumb, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root receives no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root; the
    // attachment, if wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.list_item_main_category, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still holds the failing ID;
      // with imgThumb found but tvTitle absent, id ends as R.id.tvTitle.
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ListItemMainCategoryBinding((ConstraintLayout) rootView, imgThumb, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
