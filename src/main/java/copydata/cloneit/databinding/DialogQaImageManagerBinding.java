/*
 * Holds the dialog_qa_image_manager layout's ConstraintLayout root, a CardView and a back image.
 * inflate creates the view tree and passes it to bind, which finds cardView_about and then
 * img_back_about. bind returns a fully populated instance, or it throws with the resource name of
 * the first view not found.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class DialogQaImageManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAbout;

  @NonNull
  public final AppCompatImageView imgBackAbout;

  /**
   * Private so that only bind creates instances, after checking both views.
   */
  private DialogQaImageManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewAbout, @NonNull AppCompatImageView imgBackAbout) {
    this.rootView = rootView;
    this.cardViewAbout = cardViewAbout;
    this.imgBackAbout = imgBackAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQaImageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQaImageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when attachToParent is true, the
    // root is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_qa_image_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQaImageManagerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView_about;
      CardView cardViewAbout = (CardView) rootView.findViewById(id);
      if (cardViewAbout == null) {
        break missingId;
      }

      id = R.id.img_back_about;
      AppCompatImageView imgBackAbout = (AppCompatImageView) rootView.findViewById(id);
      if (imgBackAbout == null) {
        break missingId;
      }

      return new DialogQaImageManagerBinding((ConstraintLayout) rootView, cardViewAbout,
          imgBackAbout);
    }
    // id here is whichever lookup broke out of the block; if that id is absent from the resources,
    // getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
