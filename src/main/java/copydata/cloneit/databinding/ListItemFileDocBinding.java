/*
 * Binds the views of the list_item_file_doc layout to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds the checkbox, five text views and one plain
 * view by id, in that order, and either returns the holder or throws naming the first missing id.
 * A root given to bind must be a ConstraintLayout.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemFileDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filemodifiedinfo;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeCopy;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private ListItemFileDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkbox, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatTextView filemodifiedinfo, @NonNull AppCompatTextView filename,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvTypeCopy,
      @NonNull View view) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fileSize = fileSize;
    this.filemodifiedinfo = filemodifiedinfo;
    this.filename = filename;
    this.tvType = tvType;
    this.tvTypeCopy = tvTypeCopy;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. The explicit
    // addView below does the attaching and needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_file_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileDocBinding bind(@NonNull View rootView) {
    // Records the id before each lookup so the first missing view can be reported.
    int id;
    // Every null check breaks out of this block to the throw, so a binding is never built with a
    // null field.
    missingId: {
      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fileSize;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.filemodifiedinfo;
      AppCompatTextView filemodifiedinfo = ViewBindings.findChildViewById(rootView, id);
      if (filemodifiedinfo == null) {
        break missingId;
      }

      id = R.id.filename;
      AppCompatTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeCopy;
      AppCompatTextView tvTypeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCopy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListItemFileDocBinding((ConstraintLayout) rootView, checkbox, fileSize,
          filemodifiedinfo, filename, tvType, tvTypeCopy, view);
    }
    // Example: with tvType and tvTypeCopy both missing, id still holds tvType when the block
    // exits, so only tvType is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
