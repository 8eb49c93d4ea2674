/*
 * Binds the edit_bookmark_directory_dialog layout: a name editor and a read-only path field under
 * a LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves both
 * ids in order and returns a binding only when both exist; otherwise it throws, naming the first
 * absent id.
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

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.ReadOnlyTextInputEditText;

import me.zhanghai.android.materialedittext.MaterialEditText;

public final class EditBookmarkDirectoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText nameEdit;

  @NonNull
  public final ReadOnlyTextInputEditText pathText;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private EditBookmarkDirectoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText nameEdit, @NonNull ReadOnlyTextInputEditText pathText) {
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
  public static EditBookmarkDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied against any container and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens separately below. With
    // attachToParent true and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.edit_bookmark_directory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // The view under nameEdit must be a MaterialEditText. The generic lookup is unchecked, so a
      // view of another class fails at this assignment with ClassCastException.
      id = R.id.nameEdit;
      MaterialEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // Checked after nameEdit: if both ids are absent, only nameEdit is reported.
      id = R.id.pathText;
      ReadOnlyTextInputEditText pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new EditBookmarkDirectoryDialogBinding((LinearLayout) rootView, nameEdit, pathText);
    }
    // The resource name of whichever id was last assigned becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
