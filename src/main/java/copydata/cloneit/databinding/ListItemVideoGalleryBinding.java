/*
 * Binds the list_item_video_gallery layout, a ConstraintLayout root with a CustomCheckBox, a
 * thumbnail image view and a duration text view. Both inflate overloads pass the inflated root to
 * bind. bind looks the three children up in order, returns the binding when all exist, and
 * otherwise throws naming the first absent ID.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgThumb;

  /**
   * The field name differs from its resource ID, which is R.id.tv_duration, so a missing-view
   * error names tv_duration rather than tvDuration.
   */
  @NonNull
  public final AppCompatTextView tvDuration;

  private ListItemVideoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkbox, @NonNull AppCompatImageView imgThumb,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgThumb = imgThumb;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater; a non-null parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.list_item_video_gallery, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id is updated before each lookup; if checkbox and imgThumb are found but the duration view
      // is not, id ends as R.id.tv_duration.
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

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise ClassCastException is thrown.
      return new ListItemVideoGalleryBinding((ConstraintLayout) rootView, checkbox, imgThumb,
          tvDuration);
    }
    // Turns the failing ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
