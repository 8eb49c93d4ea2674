/*
 * Binds the list_item_app_package row, a ConstraintLayout with a plain CheckBox, two thumbnail
 * images and three text views. The inflate overloads create the row detached, attach it only on
 * request, and pass the root to bind. bind resolves six children one after another and builds the
 * holder only when every lookup succeeds. The first missing view ends the work with a
 * NullPointerException naming that view's id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ListItemAppPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgAppThumb;

  @NonNull
  public final AppCompatImageView imgAppThumbCopy;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSize;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  private ListItemAppPackageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView imgAppThumb, @NonNull AppCompatImageView imgAppThumbCopy,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSize,
      @NonNull AppCompatTextView tvAppVersion) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgAppThumb = imgAppThumb;
    this.imgAppThumbCopy = imgAppThumbCopy;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the ConstraintLayout row itself, which bind needs.
    // The parent only supplies layout parameters until the optional addView, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_app_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppPackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is checkbox, imgAppThumb, imgAppThumbCopy, tvAppName, tvAppSize, tvAppVersion.
      // Later views are not searched once an earlier one is missing.
      id = com.airbnb.lottie.R.id.checkbox;
      // findChildViewById searches below rootView, and the result is typed by the variable, here a
      // CheckBox.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgAppThumb;
      AppCompatImageView imgAppThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgAppThumb == null) {
        break missingId;
      }

      id = R.id.imgAppThumbCopy;
      AppCompatImageView imgAppThumbCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgAppThumbCopy == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppSize;
      AppCompatTextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      // tvAppVersion is checked last, so a row missing only this view still performs the five
      // earlier lookups before failing.
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the row's top element is
      // another type.
      return new ListItemAppPackageBinding((ConstraintLayout) rootView, checkbox, imgAppThumb,
          imgAppThumbCopy, tvAppName, tvAppSize, tvAppVersion);
    }
    // Example: if tvAppSize is absent, id was last set to R.id.tvAppSize. The message then ends
    // with copydata.cloneit:id/tvAppSize, and tvAppVersion is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
