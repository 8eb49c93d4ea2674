/*
 * Binds the file_job_action_dialog_view layout: a LinearLayout root with a CheckBox, a Space and a
 * Button. inflate creates the tree and passes its root to bind. bind resolves the three ids in
 * order and produces a binding only when each one is present. If one is absent, it throws and
 * names the first missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FileJobActionDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final Space allSpace;

  @NonNull
  public final Button remountButton;

  /**
   * Private, so a binding comes only from bind, with all three children non-null.
   */
  private FileJobActionDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheck, @NonNull Space allSpace, @NonNull Button remountButton) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.allSpace = allSpace;
    this.remountButton = remountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileJobActionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobActionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches here. attachToParent
    // true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.file_job_action_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobActionDialogViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    missingId: {
      // Checked first: if allCheck and remountButton are both absent, the message names allCheck.
      id = R.id.allCheck;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.allSpace;
      // A Space is required under allSpace. Another class there fails this unchecked assignment
      // with ClassCastException.
      Space allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      id = R.id.remountButton;
      Button remountButton = ViewBindings.findChildViewById(rootView, id);
      if (remountButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FileJobActionDialogViewBinding((LinearLayout) rootView, allCheck, allSpace,
          remountButton);
    }
    // The message carries the resource name of the id left in id, which is always the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
