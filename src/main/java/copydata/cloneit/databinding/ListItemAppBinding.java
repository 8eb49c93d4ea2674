/*
 * Binds a list row from list_item_app holding a CustomCheckBox, two images and two text views
 * under a ConstraintLayout. Callers obtain a holder through inflate, which inflates detached and
 * delegates to bind, or through bind on an existing row. bind resolves the five children in field
 * order and stops at the first one that is absent. So either every field is set, or a
 * NullPointerException reports that one id.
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

public final class ListItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgIconCopy;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSize;

  private ListItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCheckBox checkbox,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgIconCopy,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSize) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIcon = imgIcon;
    this.imgIconCopy = imgIconCopy;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the row root, not the parent, is handed to
    // bind. The parent still shapes its layout parameters. With attachToParent true, parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run checkbox, imgIcon, imgIconCopy, tvAppName, tvAppSize. Each assignment to id
      // happens before its search, so id always names the view being looked for when a break
      // occurs.
      id = com.airbnb.lottie.R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // The search covers all descendants of rootView, so each view may be nested inside inner
      // containers of the row.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconCopy;
      AppCompatImageView imgIconCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCopy == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ListItemAppBinding((ConstraintLayout) rootView, checkbox, imgIcon, imgIconCopy,
          tvAppName, tvAppSize);
    }
    // For example, if checkbox and imgIcon exist but imgIconCopy does not, the break leaves id at
    // imgIconCopy. The message ends with its full package:type/entry name, and tvAppName and
    // tvAppSize are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
