/*
 * Binds one file transfer list item: a LinearLayout root holding two image views, name and size
 * texts, and a background RelativeLayout. The inflate overloads build the item and pass it to
 * bind, which finds each child in field order and stops with an exception naming the first missing
 * ID. The root is also exposed as itemId, so getRoot and itemId return the same view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ViewFileTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fileFile;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final AppCompatImageView filePhoto;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final LinearLayout itemId;

  @NonNull
  public final RelativeLayout relativeLayoutBackgroundFile;

  private ViewFileTransferItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fileFile, @NonNull TextView fileName,
      @NonNull AppCompatImageView filePhoto, @NonNull TextView fileSize,
      @NonNull LinearLayout itemId, @NonNull RelativeLayout relativeLayoutBackgroundFile) {
    this.rootView = rootView;
    this.fileFile = fileFile;
    this.fileName = fileName;
    this.filePhoto = filePhoto;
    this.fileSize = fileSize;
    this.itemId = itemId;
    this.relativeLayoutBackgroundFile = relativeLayoutBackgroundFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // params, and addView attaches the root afterward when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_file_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileTransferItemBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id on the failed child and
    // the message below names it.
    missingId: {
      id = R.id.file_file;
      AppCompatImageView fileFile = ViewBindings.findChildViewById(rootView, id);
      if (fileFile == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_photo;
      AppCompatImageView filePhoto = ViewBindings.findChildViewById(rootView, id);
      if (filePhoto == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // itemId is the root, taken by cast rather than searched for, since findChildViewById looks
      // only among the root's descendants. id is left as is, so only the lookup after it can move
      // id past file_size.
      LinearLayout itemId = (LinearLayout) rootView;

      // Checked last; if only this view is missing, the error names relativeLayoutBackgroundFile
      // even though itemId needed no lookup.
      id = R.id.relativeLayoutBackgroundFile;
      RelativeLayout relativeLayoutBackgroundFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBackgroundFile == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as itemId; a root that is not a
      // LinearLayout fails these casts.
      return new ViewFileTransferItemBinding((LinearLayout) rootView, fileFile, fileName,
          filePhoto, fileSize, itemId, relativeLayoutBackgroundFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
