/*
 * Binds the views of the list_item_folder layout to typed fields: a nested ConstraintLayout, two
 * image views, two text views and one plain view. inflate inflates the layout and passes the root
 * to bind. bind checks each id in field order and returns the holder only when all six are
 * present; otherwise it throws with the first missing id's resource name.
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

public final class ListItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, distinct from rootView; bind looks it up by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgFolder;

  @NonNull
  public final AppCompatImageView imgNarrow;

  @NonNull
  public final AppCompatTextView tvFolderName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListItemFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgFolder,
      @NonNull AppCompatImageView imgNarrow, @NonNull AppCompatTextView tvFolderName,
      @NonNull AppCompatTextView tvSize, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.imgFolder = imgFolder;
    this.imgNarrow = imgNarrow;
    this.tvFolderName = tvFolderName;
    this.tvSize = tvSize;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes layout params. Attachment is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFolderBinding bind(@NonNull View rootView) {
    // Records the id before each lookup so the first missing view can be reported.
    int id;
    // Leaving this block by break skips the return, so the throw runs only when some lookup came
    // back null.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgFolder;
      AppCompatImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.imgNarrow;
      AppCompatImageView imgNarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNarrow == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemFolderBinding((ConstraintLayout) rootView, container, imgFolder, imgNarrow,
          tvFolderName, tvSize, view);
    }
    // If container is missing, bind stops at once and reports container, without looking up the
    // other five ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
