/*
 * Binds the views of the list_item_file layout to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up seven child views by id and builds the
 * holder, or throws naming the first id it could not find. bind can also be called on a view
 * already inflated from this layout, provided its root is a ConstraintLayout.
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

public final class ListItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatImageView fileIconCopy;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView filemodifiedinfo;

  @NonNull
  public final AppCompatTextView filename;

  @NonNull
  public final CustomCheckBox selectFile;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ListItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fileIcon, @NonNull AppCompatImageView fileIconCopy,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatTextView filemodifiedinfo,
      @NonNull AppCompatTextView filename, @NonNull CustomCheckBox selectFile,
      @NonNull View view) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileIconCopy = fileIconCopy;
    this.fileSize = fileSize;
    this.filemodifiedinfo = filemodifiedinfo;
    this.filename = filename;
    this.selectFile = selectFile;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The add below happens only on request, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // Records the id before each lookup so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_iconCopy;
      AppCompatImageView fileIconCopy = ViewBindings.findChildViewById(rootView, id);
      if (fileIconCopy == null) {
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

      id = R.id.selectFile;
      CustomCheckBox selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ListItemFileBinding((ConstraintLayout) rootView, fileIcon, fileIconCopy, fileSize,
          filemodifiedinfo, filename, selectFile, view);
    }
    // Lookups run in field order, so if fileSize and filename are both absent the message names
    // fileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
