/*
 * Exposes the Material Components TextInputEditText and TextInputLayout of the
 * file_name_dialog_name_include_md2 layout. inflate adds that layout's views directly into the
 * given parent and then binds the parent, so the parent serves as root. bind searches the root for
 * both children in order and builds the holder only when both exist; otherwise it throws with the
 * first missing resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import copydata.cloneit.R;

public final class FileNameDialogNameIncludeMd2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  private FileNameDialogNameIncludeMd2Binding(@NonNull View rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout) {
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
  public static FileNameDialogNameIncludeMd2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated content is attached to it and then located
    // under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the content to parent, and parent is
    // then used as the binding's root.
    inflater.inflate(R.layout.file_name_dialog_name_include_md2, parent);
    return bind(parent);
  }

  @NonNull
  public static FileNameDialogNameIncludeMd2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run nameEdit then nameLayout, and id is updated before each one. A failure leaves
    // the labelled block with id naming the view that was absent; if nameEdit is missing,
    // nameLayout is never searched.
    missingId: {
      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new FileNameDialogNameIncludeMd2Binding(rootView, nameEdit, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
