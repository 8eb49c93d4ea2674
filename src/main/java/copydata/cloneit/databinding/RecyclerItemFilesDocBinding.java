/*
 * Binds one recycler_item_files_doc layout with a ConstraintLayout root to typed fields for seven
 * children, among them a CheckBox. inflate produces the root and passes it to bind, which looks up
 * each id in turn and constructs the instance only if all are present. If a view is absent it
 * throws a NullPointerException with that id's resource name.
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

public final class RecyclerItemFilesDocBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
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
   * Private; reached only from bind after every lookup has succeeded.
   */
  private RecyclerItemFilesDocBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemFilesDocBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilesDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.recycler_item_files_doc, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilesDocBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // checkBoxFile is checked first, so a layout lacking both it and imageViewFile reports
      // checkBoxFile.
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

      // Reached only after all seven checks passed, so no field holds null.
      return new RecyclerItemFilesDocBinding((ConstraintLayout) rootView, checkBoxFile,
          imageViewFile, linearDetailsFiles, linearLayoutCheckBox, textViewNameFile,
          textViewSizeFile, textViewTimeFile);
    }
    // Converts the failing id into package:id/name form, for example a name ending in
    // id/textViewSizeFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
