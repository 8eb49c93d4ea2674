/*
 * Binds one recycler_item_files_doc_default layout with a ConstraintLayout root to fields for
 * seven children. The ids, field types and lookup order are the same as in
 * RecyclerItemFilesDocBinding; only the inflated layout resource differs, so both layouts must
 * define every one of these ids with matching view types. inflate passes the new root to bind,
 * which throws a NullPointerException naming the first missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFilesDocDefaultBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxFile;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  @NonNull
  public final LinearLayout linearLayoutCheckBox;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewSizeFile;

  @NonNull
  public final TextView textViewTimeFile;

  /**
   * Private, so bind is the only caller, and it has already null-checked each view.
   */
  private RecyclerItemFilesDocDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxFile, @NonNull ImageView imageViewFile,
      @NonNull LinearLayout linearDetailsFiles, @NonNull LinearLayout linearLayoutCheckBox,
      @NonNull TextView textViewNameFile, @NonNull TextView textViewSizeFile,
      @NonNull TextView textViewTimeFile) {
    this.rootView = rootView;
    this.checkBoxFile = checkBoxFile;
    this.imageViewFile = imageViewFile;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutCheckBox = linearLayoutCheckBox;
    this.textViewNameFile = textViewNameFile;
    this.textViewSizeFile = textViewSizeFile;
    this.textViewTimeFile = textViewTimeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilesDocDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilesDocDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.recycler_item_files_doc_default, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilesDocDefaultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The first check to fail decides the message, so if checkBoxFile is absent no later id is
      // reported.
      id = R.id.checkBoxFile;
      CheckBox checkBoxFile = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFile == null) {
        break missingId;
      }

      id = R.id.imageViewFile;
      ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckBox;
      LinearLayout linearLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckBox == null) {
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

      // Only runs once all seven views were found.
      return new RecyclerItemFilesDocDefaultBinding((ConstraintLayout) rootView, checkBoxFile,
          imageViewFile, linearDetailsFiles, linearLayoutCheckBox, textViewNameFile,
          textViewSizeFile, textViewTimeFile);
    }
    // Turns the failing id into its package:id/name form, for example one ending in
    // id/linearLayoutCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
