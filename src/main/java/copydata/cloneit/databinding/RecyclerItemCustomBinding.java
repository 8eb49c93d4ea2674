/*
 * Wraps one inflated list-row layout and exposes its two image views, three text views, the
 * CustomCheckBox and a plain View as typed final fields. Callers can inflate through either
 * inflate overload, both of which end in bind, or call bind directly on a row view they already
 * hold. bind looks up each child by id in a fixed order and builds the object only when all seven
 * are found; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the ConstraintLayout root, so the whole row can be handed on as one view.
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

public final class RecyclerItemCustomBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the public fields are therefore never null once an instance exists.
   */
  private RecyclerItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fileIcon, @NonNull AppCompatImageView fileIconCopy,
      @NonNull AppCompatTextView fileSize, @NonNull AppCompatTextView filemodifiedinfo,
      @NonNull AppCompatTextView filename, @NonNull CustomCheckBox selectFile, @NonNull View view) {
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
  public static RecyclerItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the row detached and with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and the row is attached afterwards by hand, so root
    // is the row itself and not the parent; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here, after all seven lookups have succeeded.
      return new RecyclerItemCustomBinding((ConstraintLayout) rootView, fileIcon, fileIconCopy,
          fileSize, filemodifiedinfo, filename, selectFile, view);
    }
    // Reached only through a break, so id holds the lookup that failed: if file_icon is found but
    // file_iconCopy is not, the message names file_iconCopy and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
