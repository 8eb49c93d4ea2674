/*
 * Binds the activity_all_device_connected_bluetooth layout to typed fields for its ten child
 * views: an EditText, a RecyclerViewBouncy, a TextView, two LinearLayouts and five
 * RelativeLayouts. inflate turns the layout into a view and passes it to bind, which looks up each
 * child in a fixed order and constructs the binding only when all of them are present. The first
 * absent child stops the lookups and raises a NullPointerException naming that child's resource
 * id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.commons.RecyclerViewBouncy;

public final class ActivityAllDeviceConnectedBluetoothBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; it is returned by getRoot but is not itself one of the
   * ten looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final LinearLayout linearLayoutNoDeviceConnected;

  /**
   * The view under this id must be a RecyclerViewBouncy, or the typed assignment in bind fails
   * with a cast error.
   */
  @NonNull
  public final RecyclerViewBouncy recyclerViewAllDeviceConnected;

  @NonNull
  public final RelativeLayout relativeClose;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeLayoutSearch;

  @NonNull
  public final RelativeLayout relativeRefresh;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to obtain an instance is through bind with all ten views already
   * checked non-null.
   */
  private ActivityAllDeviceConnectedBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull LinearLayout linearLayoutControl,
      @NonNull LinearLayout linearLayoutNoDeviceConnected,
      @NonNull RecyclerViewBouncy recyclerViewAllDeviceConnected,
      @NonNull RelativeLayout relativeClose, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeLayoutSearch, @NonNull RelativeLayout relativeRefresh,
      @NonNull RelativeLayout relativeSearch, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.linearLayoutControl = linearLayoutControl;
    this.linearLayoutNoDeviceConnected = linearLayoutNoDeviceConnected;
    this.recyclerViewAllDeviceConnected = recyclerViewAllDeviceConnected;
    this.relativeClose = relativeClose;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutSearch = relativeLayoutSearch;
    this.relativeRefresh = relativeRefresh;
    this.relativeSearch = relativeSearch;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDeviceConnectedBluetoothBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller positions the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDeviceConnectedBluetoothBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // still returning the layout's own root, which bind needs; attaching only afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_all_device_connected_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDeviceConnectedBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labelled block, skipping the constructor call so
    // control falls through to the error path with id set to the missing view's id.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutControl;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControl == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoDeviceConnected;
      LinearLayout linearLayoutNoDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoDeviceConnected == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllDeviceConnected;
      RecyclerViewBouncy recyclerViewAllDeviceConnected =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllDeviceConnected == null) {
        break missingId;
      }

      id = R.id.relativeClose;
      RelativeLayout relativeClose = ViewBindings.findChildViewById(rootView, id);
      if (relativeClose == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearch;
      RelativeLayout relativeLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.relativeRefresh;
      RelativeLayout relativeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (relativeRefresh == null) {
        break missingId;
      }

      id = R.id.relativeSearch;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a LinearLayout for this cast
      // to hold.
      return new ActivityAllDeviceConnectedBluetoothBinding((LinearLayout) rootView, editTextSearch,
          linearLayoutControl, linearLayoutNoDeviceConnected, recyclerViewAllDeviceConnected,
          relativeClose, relativeLayoutBack, relativeLayoutSearch, relativeRefresh, relativeSearch,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recyclerViewAllDeviceConnected is absent, the three lookups before it pass,
    // id holds its id, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
