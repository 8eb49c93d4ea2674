/*
 * Binds the views of the set_mode_dialog layout into one object with a field for each required
 * child, so callers reach them without repeated id lookups. The inflate overloads inflate the
 * layout and hand its root to bind. bind fetches every child by id and stops at the first one
 * absent. It then either builds the binding through the private constructor or throws with that
 * id's resource name. The root must be a LinearLayout because bind casts it, and all fields are
 * final, so the binding keeps the views found at bind time.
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
import copydata.cloneit.materialFiles.ui.DropDownView;
import copydata.cloneit.materialFiles.ui.ReadOnlyTextInputEditText;

public final class SetModeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns it typed as
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Group, others, owner and special each get a DropDownView and a ReadOnlyTextInputEditText, and
   * each is a distinct child found by its own id in bind.
   */
  @NonNull
  public final DropDownView groupDropDown;

  @NonNull
  public final ReadOnlyTextInputEditText groupText;

  @NonNull
  public final DropDownView othersDropDown;

  @NonNull
  public final ReadOnlyTextInputEditText othersText;

  @NonNull
  public final DropDownView ownerDropDown;

  @NonNull
  public final ReadOnlyTextInputEditText ownerText;

  /**
   * recursiveCheck and uppercaseXCheck are bound like the other children; the binding attaches no
   * listeners and keeps no state for them.
   */
  @NonNull
  public final CheckBox recursiveCheck;

  @NonNull
  public final DropDownView specialDropDown;

  @NonNull
  public final ReadOnlyTextInputEditText specialText;

  @NonNull
  public final CheckBox uppercaseXCheck;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null before
   * construction.
   */
  private SetModeDialogBinding(@NonNull LinearLayout rootView, @NonNull DropDownView groupDropDown,
      @NonNull ReadOnlyTextInputEditText groupText, @NonNull DropDownView othersDropDown,
      @NonNull ReadOnlyTextInputEditText othersText, @NonNull DropDownView ownerDropDown,
      @NonNull ReadOnlyTextInputEditText ownerText, @NonNull CheckBox recursiveCheck,
      @NonNull DropDownView specialDropDown, @NonNull ReadOnlyTextInputEditText specialText,
      @NonNull CheckBox uppercaseXCheck) {
    this.rootView = rootView;
    this.groupDropDown = groupDropDown;
    this.groupText = groupText;
    this.othersDropDown = othersDropDown;
    this.othersText = othersText;
    this.ownerDropDown = ownerDropDown;
    this.ownerText = ownerText;
    this.recursiveCheck = recursiveCheck;
    this.specialDropDown = specialDropDown;
    this.specialText = specialText;
    this.uppercaseXCheck = uppercaseXCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no layout
   * params from a parent.
   */
  @NonNull
  public static SetModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout root itself instead of parent; attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.set_mode_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from set_mode_dialog and fails fast rather than returning a
   * partly filled binding.
   */
  @NonNull
  public static SetModeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any break out of this labeled block skips the return below and falls through to the throw,
    // with id still holding the lookup that failed. For example, if ownerText is absent, the four
    // group and others checks pass, id becomes R.id.ownerText, and the exception names that
    // resource.
    missingId: {
      id = R.id.groupDropDown;
      DropDownView groupDropDown = ViewBindings.findChildViewById(rootView, id);
      if (groupDropDown == null) {
        break missingId;
      }

      id = R.id.groupText;
      ReadOnlyTextInputEditText groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.othersDropDown;
      DropDownView othersDropDown = ViewBindings.findChildViewById(rootView, id);
      if (othersDropDown == null) {
        break missingId;
      }

      id = R.id.othersText;
      ReadOnlyTextInputEditText othersText = ViewBindings.findChildViewById(rootView, id);
      if (othersText == null) {
        break missingId;
      }

      id = R.id.ownerDropDown;
      DropDownView ownerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ownerDropDown == null) {
        break missingId;
      }

      id = R.id.ownerText;
      ReadOnlyTextInputEditText ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.recursiveCheck;
      CheckBox recursiveCheck = ViewBindings.findChildViewById(rootView, id);
      if (recursiveCheck == null) {
        break missingId;
      }

      id = R.id.specialDropDown;
      DropDownView specialDropDown = ViewBindings.findChildViewById(rootView, id);
      if (specialDropDown == null) {
        break missingId;
      }

      id = R.id.specialText;
      ReadOnlyTextInputEditText specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.uppercaseXCheck;
      CheckBox uppercaseXCheck = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseXCheck == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new SetModeDialogBinding((LinearLayout) rootView, groupDropDown, groupText,
          othersDropDown, othersText, ownerDropDown, ownerText, recursiveCheck, specialDropDown,
          specialText, uppercaseXCheck);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
