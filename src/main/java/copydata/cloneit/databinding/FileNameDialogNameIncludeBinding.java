/*
 * Exposes the name edit field and its surrounding input layout from the
 * file_name_dialog_name_include layout. That layout's views are added straight into a caller's
 * container, so the container itself becomes the binding's root. inflate adds the views and then
 * hands the parent to bind. bind can also run on an existing container, and it fails with the
 * missing view's resource name if either child is absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

import me.zhanghai.android.materialedittext.MaterialEditText;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

public final class FileNameDialogNameIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialEditText nameEdit;

  @NonNull
  public final MaterialTextInputLayout nameLayout;

  private FileNameDialogNameIncludeBinding(@NonNull View rootView,
      @NonNull MaterialEditText nameEdit, @NonNull MaterialTextInputLayout nameLayout) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileNameDialogNameIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A real parent is required because the layout has no detached form here; the explicit check
    // fails early with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // returned view, is bound next.
    inflater.inflate(R.layout.file_name_dialog_name_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileNameDialogNameIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, so the single
    // throw below can name it. For example, if nameEdit is found but nameLayout is not, id is
    // R.id.nameLayout when the block is left.
    missingId: {
      id = R.id.nameEdit;
      MaterialEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      MaterialTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new FileNameDialogNameIncludeBinding(rootView, nameEdit, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
