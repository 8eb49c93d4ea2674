/*
 * Binds a card-shaped list row: a CardView root that holds three RelativeLayout sections and three
 * text views for a device name, a second device-name view and a short name. Either inflate
 * overload inflates the row unattached, optionally adds it to the given parent, and then hands it
 * to bind. bind resolves the six children in declaration order and stops at the first lookup that
 * returns null, reporting that id's resource name in a NullPointerException. Only when all six
 * resolve does it cast the root to CardView and build the binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemDeviceConnectedViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final RelativeLayout relativeLayoutUnPairDevice;

  @NonNull
  public final RelativeLayout relativeLayoutView;

  @NonNull
  public final TextView textViewNameDevice;

  @NonNull
  public final TextView textViewNameDeviceTemp;

  @NonNull
  public final TextView textViewShortName;

  /**
   * Private, so bind is the only way to build an instance, and every field it passes has already
   * been checked for null.
   */
  private RecyclerItemDeviceConnectedViewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull RelativeLayout relativeLayoutUnPairDevice,
      @NonNull RelativeLayout relativeLayoutView, @NonNull TextView textViewNameDevice,
      @NonNull TextView textViewNameDeviceTemp, @NonNull TextView textViewShortName) {
    this.rootView = rootView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.relativeLayoutUnPairDevice = relativeLayoutUnPairDevice;
    this.relativeLayoutView = relativeLayoutView;
    this.textViewNameDevice = textViewNameDevice;
    this.textViewNameDeviceTemp = textViewNameDeviceTemp;
    this.textViewShortName = textViewShortName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDeviceConnectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, which leaves the row unattached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDeviceConnectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is always the card itself; when attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.recycler_item_device_connected_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDeviceConnectedViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView and does not match the root itself, so each of
      // these ids must belong to a view inside the card.
      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutUnPairDevice;
      RelativeLayout relativeLayoutUnPairDevice = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutUnPairDevice == null) {
        break missingId;
      }

      id = R.id.relativeLayoutView;
      RelativeLayout relativeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutView == null) {
        break missingId;
      }

      id = R.id.textViewNameDevice;
      TextView textViewNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDevice == null) {
        break missingId;
      }

      id = R.id.textViewNameDeviceTemp;
      TextView textViewNameDeviceTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDeviceTemp == null) {
        break missingId;
      }

      id = R.id.textViewShortName;
      TextView textViewShortName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortName == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      return new RecyclerItemDeviceConnectedViewBinding((CardView) rootView,
          relativeLayoutContainer, relativeLayoutUnPairDevice, relativeLayoutView, textViewNameDevice,
          textViewNameDeviceTemp, textViewShortName);
    }
    // id holds the lookup that failed: with relativeLayoutView missing, the message names
    // relativeLayoutView, and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
