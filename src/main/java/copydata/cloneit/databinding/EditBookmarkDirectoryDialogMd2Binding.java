/*
 * Binds the edit_bookmark_directory_dialog_md2 layout: a LinearLayout root holding a
 * TextInputEditText for the name and a ReadOnlyTextInputEditText for the path. inflate builds the
 * tree and always finishes in bind. bind looks the two ids up in order and either returns a
 * binding with both fields set or throws, naming the first id it could not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.ReadOnlyTextInputEditText;

public final class EditBookmarkDirectoryDialogMd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final ReadOnlyTextInputEditText pathText;

  /**
   * Only bind calls this, after both children have been found.
   */
  private EditBookmarkDirectoryDialogMd2Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText nameEdit, @NonNull ReadOnlyTextInputEditText pathText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.pathText = pathText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBookmarkDirectoryDialogMd2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_ attributes have no container to resolve against and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.edit_bookmark_directory_dialog_md2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogMd2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // The generic lookup does not check the class: a non-TextInputEditText under this id throws
      // ClassCastException on assignment.
      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // Reached only when nameEdit exists, so a miss here always names pathText.
      id = R.id.pathText;
      ReadOnlyTextInputEditText pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditBookmarkDirectoryDialogMd2Binding((LinearLayout) rootView, nameEdit, pathText);
    }
    // getResourceName yields the package:type/entry form of the missing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
