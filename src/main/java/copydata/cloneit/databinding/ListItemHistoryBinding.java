/*
 * Binds the list_item_history layout, whose root is a LinearLayout, to a checkbox, two image views
 * and three text views. Both inflate overloads end in bind. bind looks each id up in field order
 * and returns the holder when all six are found; otherwise it throws, naming the first missing
 * one.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemHistoryBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final AppCompatImageView imgTypeCopy;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; only bind constructs instances, once every view is known to be non-null.
   */
  private ListItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull CustomCheckBox checkbox,
      @NonNull AppCompatImageView imgType, @NonNull AppCompatImageView imgTypeCopy,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgType = imgType;
    this.imgTypeCopy = imgTypeCopy;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches instead and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View rootView) {
    // Records the id before each lookup so the first missing view can be reported.
    int id;
    // Each null check jumps past the return to the throw below this block.
    missingId: {
      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.imgTypeCopy;
      AppCompatImageView imgTypeCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCopy == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ListItemHistoryBinding((LinearLayout) rootView, checkbox, imgType, imgTypeCopy,
          tvSize, tvTime, tvTitle);
    }
    // Example: with imgType present but imgTypeCopy and tvTime absent, the check stops at
    // imgTypeCopy and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
