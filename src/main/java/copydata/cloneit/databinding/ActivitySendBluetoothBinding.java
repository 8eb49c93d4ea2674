/*
 * Holds typed references to the views of the activity_send_bluetooth layout, so callers read
 * fields instead of repeating id lookups. The inflate methods build the view tree from the layout
 * resource, optionally attach it to a parent, and pass its root to bind. Bind looks up each
 * required child by id and builds the holder only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance, and each field is final and set exactly once.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.RadarView;

public final class ActivitySendBluetoothBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final ImageView imageViewQrCode;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayoutContainerDeviceConnected;

  @NonNull
  public final LinearLayout linearLayoutInfoDeviceConnect;

  @NonNull
  public final LinearLayout linearLayoutQrCode;

  @NonNull
  public final LinearLayout lnAndroidQ;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RadarView rd;

  @NonNull
  public final RecyclerView recyclerViewAllDeviceConnected;

  @NonNull
  public final RecyclerView recyclerViewSend;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final TextView textViewFullNameDevice;

  @NonNull
  public final TextView textViewNameDevice;

  @NonNull
  public final TextView textViewTotalLengthFilesSend;

  /**
   * Stores the references as given, with no null checks, because bind has already rejected any
   * missing child before it calls this.
   */
  private ActivitySendBluetoothBinding(@NonNull LinearLayout rootView, @NonNull TextView aa,
      @NonNull LinearLayout cc, @NonNull ImageView imageViewQrCode, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayoutContainerDeviceConnected,
      @NonNull LinearLayout linearLayoutInfoDeviceConnect,
      @NonNull LinearLayout linearLayoutQrCode, @NonNull LinearLayout lnAndroidQ,
      @NonNull ProgressBar progressBarLoading, @NonNull RadarView rd,
      @NonNull RecyclerView recyclerViewAllDeviceConnected, @NonNull RecyclerView recyclerViewSend,
      @NonNull RelativeLayout relativeLayoutBack, @NonNull TextView textViewFullNameDevice,
      @NonNull TextView textViewNameDevice, @NonNull TextView textViewTotalLengthFilesSend) {
    this.rootView = rootView;
    this.aa = aa;
    this.cc = cc;
    this.imageViewQrCode = imageViewQrCode;
    this.linear = linear;
    this.linearLayoutContainerDeviceConnected = linearLayoutContainerDeviceConnected;
    this.linearLayoutInfoDeviceConnect = linearLayoutInfoDeviceConnect;
    this.linearLayoutQrCode = linearLayoutQrCode;
    this.lnAndroidQ = lnAndroidQ;
    this.progressBarLoading = progressBarLoading;
    this.rd = rd;
    this.recyclerViewAllDeviceConnected = recyclerViewAllDeviceConnected;
    this.recyclerViewSend = recyclerViewSend;
    this.relativeLayoutBack = relativeLayoutBack;
    this.textViewFullNameDevice = textViewFullNameDevice;
    this.textViewNameDevice = textViewNameDevice;
    this.textViewTotalLengthFilesSend = textViewTotalLengthFilesSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ActivitySendBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the root element's layout
    // attributes against, so the caller must set up layout parameters when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent, when given,
    // is used here only to build suitable layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_send_bluetooth, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through the same path as the bind entry point, so an inflated tree is checked
    // for the same required views.
    return bind(root);
  }

  @NonNull
  public static ActivitySendBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // The labelled block lets any failed lookup skip the final return and fall through to the
    // exception below, with id still holding the id that failed.
    missingId: {
      id = R.id.aa;
      // The lookup searches the root's descendants and returns null when none has this id. The
      // check order decides which id is reported: if both imageViewQrCode and recyclerViewSend are
      // missing, only imageViewQrCode is named. A view with a matching id but an incompatible
      // class fails the assignment with a ClassCastException.
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.imageViewQrCode;
      ImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainerDeviceConnected;
      LinearLayout linearLayoutContainerDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerDeviceConnected == null) {
        break missingId;
      }

      id = R.id.linearLayoutInfoDeviceConnect;
      LinearLayout linearLayoutInfoDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInfoDeviceConnect == null) {
        break missingId;
      }

      id = R.id.linearLayoutQrCode;
      LinearLayout linearLayoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQrCode == null) {
        break missingId;
      }

      id = R.id.lnAndroidQ;
      LinearLayout lnAndroidQ = ViewBindings.findChildViewById(rootView, id);
      if (lnAndroidQ == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rd;
      // RadarView is a project class, so the view with this id must be an instance of it or a
      // subclass, or the assignment fails.
      RadarView rd = ViewBindings.findChildViewById(rootView, id);
      if (rd == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllDeviceConnected;
      RecyclerView recyclerViewAllDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllDeviceConnected == null) {
        break missingId;
      }

      id = R.id.recyclerViewSend;
      RecyclerView recyclerViewSend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSend == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.textViewFullNameDevice;
      TextView textViewFullNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewFullNameDevice == null) {
        break missingId;
      }

      id = R.id.textViewNameDevice;
      TextView textViewNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDevice == null) {
        break missingId;
      }

      id = R.id.textViewTotalLengthFilesSend;
      TextView textViewTotalLengthFilesSend = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLengthFilesSend == null) {
        break missingId;
      }

      // Runs only after all sixteen children were found. The cast assumes the layout's top element
      // is a LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivitySendBluetoothBinding((LinearLayout) rootView, aa, cc, imageViewQrCode,
          linear, linearLayoutContainerDeviceConnected, linearLayoutInfoDeviceConnect,
          linearLayoutQrCode, lnAndroidQ, progressBarLoading, rd, recyclerViewAllDeviceConnected,
          recyclerViewSend, relativeLayoutBack, textViewFullNameDevice, textViewNameDevice,
          textViewTotalLengthFilesSend);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, not returned as
    // null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
