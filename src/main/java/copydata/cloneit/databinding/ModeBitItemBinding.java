/*
 * Binds the mode_bit_item layout, a FrameLayout root holding one CheckBox. The inflate overloads
 * inflate the layout, optionally attach it, and call bind. bind returns the binding when the
 * checkbox is found and otherwise throws with its resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ModeBitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox modeBitCheck;

  private ModeBitItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox modeBitCheck) {
    this.rootView = rootView;
    this.modeBitCheck = modeBitCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeBitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeBitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.mode_bit_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeBitItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      // As the only lookup, any break leaves id at R.id.modeBitCheck.
      id = R.id.modeBitCheck;
      CheckBox modeBitCheck = ViewBindings.findChildViewById(rootView, id);
      if (modeBitCheck == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type raises ClassCastException.
      return new ModeBitItemBinding((FrameLayout) rootView, modeBitCheck);
    }
    // getResourceName yields the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
