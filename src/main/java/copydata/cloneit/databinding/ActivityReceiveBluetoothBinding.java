/*
 * Binds the views of R.layout.activity_receive_bluetooth to typed final fields so callers avoid
 * separate id lookups and casts. Control always ends in bind: the inflate overloads create the
 * tree and pass its root there, while code that already has the root calls bind directly. bind
 * checks the eighteen view fields one by one in declaration order, aliasing the container to the
 * root. It then passes them with the root to the private constructor. If any lookup fails, it
 * throws NullPointerException naming the first missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import copydata.cloneit.R;

public final class ActivityReceiveBluetoothBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It must be a RelativeLayout, because bind casts it to
   * that type in two places.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final CardView cardViewOpenBluetooth;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final LinearLayout linearLayoutContainerDeviceConnected;

  @NonNull
  public final LinearLayout linearLayoutInfoDeviceConnect;

  @NonNull
  public final LinearLayout lnAndroidQ;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView rd;

  @NonNull
  public final RecyclerView recyclerViewAllDeviceConnected;

  @NonNull
  public final RecyclerView recyclerViewAllDeviceScan;

  @NonNull
  public final RecyclerView recyclerViewFileReceive;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  /**
   * The same object as rootView. bind takes it from the root by cast instead of searching for it
   * by id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewFullNameDevice;

  @NonNull
  public final TextView textViewNameDevice;

  @NonNull
  public final TextView textViewTotalLengthFilesReceive;

  @NonNull
  public final TextView textViewWaitMinute;

  /**
   * Takes nineteen arguments, the root plus eighteen views. Several share a type, such as the
   * seven TextView fields and three RecyclerView fields, so swapping two of them here or at the
   * call in bind would still compile but bind the wrong views.
   */
  private ActivityReceiveBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aa, @NonNull CardView cardViewOpenBluetooth,
      @NonNull LinearLayout cc, @NonNull TextView emptyList,
      @NonNull LinearLayout linearLayoutContainerDeviceConnected,
      @NonNull LinearLayout linearLayoutInfoDeviceConnect, @NonNull LinearLayout lnAndroidQ,
      @NonNull ProgressBar progressBar, @NonNull LottieAnimationView rd,
      @NonNull RecyclerView recyclerViewAllDeviceConnected,
      @NonNull RecyclerView recyclerViewAllDeviceScan,
      @NonNull RecyclerView recyclerViewFileReceive,
      @NonNull RelativeLayout relativeLayoutBack, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView textViewFullNameDevice, @NonNull TextView textViewNameDevice,
      @NonNull TextView textViewTotalLengthFilesReceive,
      @NonNull TextView textViewWaitMinute) {
    this.rootView = rootView;
    this.aa = aa;
    this.cardViewOpenBluetooth = cardViewOpenBluetooth;
    this.cc = cc;
    this.emptyList = emptyList;
    this.linearLayoutContainerDeviceConnected = linearLayoutContainerDeviceConnected;
    this.linearLayoutInfoDeviceConnect = linearLayoutInfoDeviceConnect;
    this.lnAndroidQ = lnAndroidQ;
    this.progressBar = progressBar;
    this.rd = rd;
    this.recyclerViewAllDeviceConnected = recyclerViewAllDeviceConnected;
    this.recyclerViewAllDeviceScan = recyclerViewAllDeviceScan;
    this.recyclerViewFileReceive = recyclerViewFileReceive;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewFullNameDevice = textViewFullNameDevice;
    this.textViewNameDevice = textViewNameDevice;
    this.textViewTotalLengthFilesReceive = textViewTotalLengthFilesReceive;
    this.textViewWaitMinute = textViewWaitMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind, already typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityReceiveBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no container layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If the inflater attached the view itself, it would return
    // parent rather than the inflated root, and bind would look for children under the wrong view.
    View root = inflater.inflate(R.layout.activity_receive_bluetooth, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, leaving id set to the failing
    // identifier for the code after it. Success returns from inside the block, so the code after
    // the block runs only on failure. With several views absent, only the first in this order is
    // reported. For example, if both progressBar and rd are missing, progressBar is named.
    missingId: {
      id = R.id.aa;
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.cardViewOpenBluetooth;
      CardView cardViewOpenBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOpenBluetooth == null) {
        break missingId;
      }

      id = R.id.cc;
      LinearLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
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

      id = R.id.lnAndroidQ;
      LinearLayout lnAndroidQ = ViewBindings.findChildViewById(rootView, id);
      if (lnAndroidQ == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rd;
      LottieAnimationView rd = ViewBindings.findChildViewById(rootView, id);
      if (rd == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllDeviceConnected;
      RecyclerView recyclerViewAllDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllDeviceConnected == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllDeviceScan;
      RecyclerView recyclerViewAllDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllDeviceScan == null) {
        break missingId;
      }

      id = R.id.recyclerViewFileReceive;
      RecyclerView recyclerViewFileReceive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFileReceive == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is this container. A root of another type
      // throws ClassCastException here, before the later lookups run.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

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

      id = R.id.textViewTotalLengthFilesReceive;
      TextView textViewTotalLengthFilesReceive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLengthFilesReceive == null) {
        break missingId;
      }

      id = R.id.textViewWaitMinute;
      TextView textViewWaitMinute = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaitMinute == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root is cast
      // a second time here for the rootView field.
      return new ActivityReceiveBluetoothBinding((RelativeLayout) rootView, aa,
          cardViewOpenBluetooth, cc, emptyList, linearLayoutContainerDeviceConnected,
          linearLayoutInfoDeviceConnect, lnAndroidQ, progressBar, rd,
          recyclerViewAllDeviceConnected, recyclerViewAllDeviceScan, recyclerViewFileReceive,
          relativeLayoutBack, relativeLayoutContainer, textViewFullNameDevice, textViewNameDevice,
          textViewTotalLengthFilesReceive, textViewWaitMinute);
    }
    // getResourceName gives a name of the form package:type/entry. For example, a missing
    // textViewWaitMinute yields a message ending in id/textViewWaitMinute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
