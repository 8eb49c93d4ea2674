/*
 * Binds one recycler_item_files_default layout, rooted in a ConstraintLayout, to final fields for
 * eight child views plus the root. Both inflate overloads route through bind, which checks each
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. viewGroupItem is the root view itself, so it and getRoot return one object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFilesDefaultBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and shared with viewGroupItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewFolder;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  /**
   * Unlike the same-named field in RecyclerItemFilesBinding, this one is a LinearLayout, so the
   * two layouts cannot share a binding.
   */
  @NonNull
  public final LinearLayout linearLayoutSend;

  @NonNull
  public final TextView textViewFileCount;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewSizeFile;

  @NonNull
  public final TextView textViewTimeFile;

  /**
   * Same object as rootView; it is never found by id.
   */
  @NonNull
  public final ConstraintLayout viewGroupItem;

  /**
   * Private; bind supplies every argument after confirming it is non-null.
   */
  private RecyclerItemFilesDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewFile, @NonNull ImageView imageViewFolder,
      @NonNull LinearLayout linearDetailsFiles, @NonNull LinearLayout linearLayoutSend,
      @NonNull TextView textViewFileCount, @NonNull TextView textViewNameFile,
      @NonNull TextView textViewSizeFile, @NonNull TextView textViewTimeFile,
      @NonNull ConstraintLayout viewGroupItem) {
    this.rootView = rootView;
    this.imageViewFile = imageViewFile;
    this.imageViewFolder = imageViewFolder;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutSend = linearLayoutSend;
    this.textViewFileCount = textViewFileCount;
    this.textViewNameFile = textViewNameFile;
    this.textViewSizeFile = textViewSizeFile;
    this.textViewTimeFile = textViewTimeFile;
    this.viewGroupItem = viewGroupItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilesDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilesDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.recycler_item_files_default, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilesDefaultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Check order sets the reported id when several are missing, for example imageViewFolder
      // wins over textViewTimeFile.
      id = R.id.imageViewFile;
      ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
        break missingId;
      }

      id = R.id.imageViewFolder;
      ImageView imageViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolder == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutSend;
      LinearLayout linearLayoutSend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSend == null) {
        break missingId;
      }

      id = R.id.textViewFileCount;
      TextView textViewFileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCount == null) {
        break missingId;
      }

      id = R.id.textViewNameFile;
      TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFile == null) {
        break missingId;
      }

      id = R.id.textViewSizeFile;
      TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeFile == null) {
        break missingId;
      }

      id = R.id.textViewTimeFile;
      TextView textViewTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFile == null) {
        break missingId;
      }

      // Not a lookup: the root is reused because findChildViewById cannot return rootView itself.
      ConstraintLayout viewGroupItem = (ConstraintLayout) rootView;

      return new RecyclerItemFilesDefaultBinding((ConstraintLayout) rootView, imageViewFile,
          imageViewFolder, linearDetailsFiles, linearLayoutSend, textViewFileCount, textViewNameFile,
          textViewSizeFile, textViewTimeFile, viewGroupItem);
    }
    // id holds the value from the last assignment before the break, so the message names exactly
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
