/*
 * Binds the set_selinux_context_dialog_md2 layout, whose LinearLayout root holds a recursive
 * CheckBox and a Material Components TextInputEditText for the context value. inflate creates the
 * layout and passes its root to bind. bind finds both children by id, then builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import copydata.cloneit.R;

public final class SetSelinuxContextDialogMd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox recursiveCheck;

  /**
   * If the layout declares a widget under this id that is not a TextInputEditText, the assignment
   * of the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText seLinuxContextEdit;

  private SetSelinuxContextDialogMd2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox recursiveCheck, @NonNull TextInputEditText seLinuxContextEdit) {
    this.rootView = rootView;
    this.recursiveCheck = recursiveCheck;
    this.seLinuxContextEdit = seLinuxContextEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSelinuxContextDialogMd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSelinuxContextDialogMd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment is done separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.set_selinux_context_dialog_md2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSelinuxContextDialogMd2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out skips the return and leaves id on the failed lookup. For example, it stays
    // R.id.recursiveCheck if the checkbox is the missing view, and that id is then turned into a
    // resource name for the exception.
    missingId: {
      id = R.id.recursiveCheck;
      CheckBox recursiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (recursiveCheck == null) {
        break missingId;
      }

      id = R.id.seLinuxContextEdit;
      TextInputEditText seLinuxContextEdit = ViewBindings.findChildViewById(rootView, id);
      if (seLinuxContextEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new SetSelinuxContextDialogMd2Binding((LinearLayout) rootView, recursiveCheck,
          seLinuxContextEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
