/*
 * Binds the set_selinux_context_dialog layout: a LinearLayout root holding a recursive CheckBox
 * and a MaterialEditText for the context value. inflate builds the layout and hands its root to
 * bind. bind finds both children by id and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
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

import copydata.cloneit.R;

import me.zhanghai.android.materialedittext.MaterialEditText;

public final class SetSelinuxContextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox recursiveCheck;

  @NonNull
  public final MaterialEditText seLinuxContextEdit;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private SetSelinuxContextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox recursiveCheck, @NonNull MaterialEditText seLinuxContextEdit) {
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
  public static SetSelinuxContextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetSelinuxContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the optional addView
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.set_selinux_context_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSelinuxContextDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the throw with id still set. If only seLinuxContextEdit is absent,
    // recursiveCheck is found first and the message names R.id.seLinuxContextEdit.
    missingId: {
      id = R.id.recursiveCheck;
      CheckBox recursiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (recursiveCheck == null) {
        break missingId;
      }

      id = R.id.seLinuxContextEdit;
      MaterialEditText seLinuxContextEdit = ViewBindings.findChildViewById(rootView, id);
      if (seLinuxContextEdit == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast requires the root to be a LinearLayout.
      return new SetSelinuxContextDialogBinding((LinearLayout) rootView, recursiveCheck,
          seLinuxContextEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
