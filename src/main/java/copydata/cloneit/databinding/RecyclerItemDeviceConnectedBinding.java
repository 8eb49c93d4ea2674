/*
 * Binds a list-row layout whose root LinearLayout doubles as its container, and exposes that
 * container plus two text views for a name and a short name. Both inflate overloads funnel into
 * bind. bind casts the root first, then requires both text views to be present, and otherwise
 * throws with the resource name of the first id that is missing.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemDeviceConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewShortName;

  /**
   * linearLayoutContainer and rootView receive the same object from bind, so a change made through
   * either field affects the one root view.
   */
  private RecyclerItemDeviceConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContainer, @NonNull TextView textViewName,
      @NonNull TextView textViewShortName) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewName = textViewName;
    this.textViewShortName = textViewShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so it returns the row view itself; a non-null parent
    // then only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.recycler_item_device_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDeviceConnectedBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container.
    LinearLayout linearLayoutContainer = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException instead of the missing-view error below.
    int id;
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewShortName;
      TextView textViewShortName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortName == null) {
        break missingId;
      }

      return new RecyclerItemDeviceConnectedBinding((LinearLayout) rootView, linearLayoutContainer,
          textViewName, textViewShortName);
    }
    // id still holds the lookup that broke out: if textViewName is absent, that id is reported
    // even when textViewShortName is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
