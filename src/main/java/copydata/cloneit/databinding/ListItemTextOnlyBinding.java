/*
 * Binds the list_item_text_only layout, a LinearLayout root with one text view named display. Both
 * inflate overloads pass the inflated root to bind, which returns the binding when display is
 * present and otherwise throws with that ID's resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ListItemTextOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView display;

  private ListItemTextOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView display) {
    this.rootView = rootView;
    this.display = display;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_text_only, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextOnlyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      // Only one lookup, so when the break fires id is always R.id.display.
      id = R.id.display;
      AppCompatTextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type causes ClassCastException.
      return new ListItemTextOnlyBinding((LinearLayout) rootView, display);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
