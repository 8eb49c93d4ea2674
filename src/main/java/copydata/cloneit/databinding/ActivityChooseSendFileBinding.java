/*
 * Binds the send-file chooser layout, whose root is a LinearLayout, and exposes seven children as
 * final fields: four ConstraintLayouts, one LinearLayout and two RelativeLayouts. Callers either
 * inflate through one of the two inflate overloads or pass an existing tree to bind. In every path
 * bind does the work, resolving each child by ID in declaration order and throwing on the first
 * one that is absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityChooseSendFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a tree with a different
   * root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutBluetooth;

  @NonNull
  public final ConstraintLayout constrainLayoutHotspot;

  @NonNull
  public final ConstraintLayout constrainLayoutNetwork;

  @NonNull
  public final ConstraintLayout constrainLayoutQrCode;

  @NonNull
  public final LinearLayout linearLayoutBluetooth;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeLayoutHistory;

  private ActivityChooseSendFileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainLayoutBluetooth,
      @NonNull ConstraintLayout constrainLayoutHotspot,
      @NonNull ConstraintLayout constrainLayoutNetwork,
      @NonNull ConstraintLayout constrainLayoutQrCode,
      @NonNull LinearLayout linearLayoutBluetooth, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeLayoutHistory) {
    this.rootView = rootView;
    this.constrainLayoutBluetooth = constrainLayoutBluetooth;
    this.constrainLayoutHotspot = constrainLayoutHotspot;
    this.constrainLayoutNetwork = constrainLayoutNetwork;
    this.constrainLayoutQrCode = constrainLayoutQrCode;
    this.linearLayoutBluetooth = linearLayoutBluetooth;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutHistory = relativeLayoutHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below does, and it throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_choose_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSendFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before looking it up, so after a break id identifies the missing
    // child; for example, if the three ConstraintLayout lookups before it succeed but
    // constrainLayoutQrCode is absent, the message names that ID.
    missingId: {
      id = R.id.constrainLayoutBluetooth;
      // The result type is inferred from this variable, so a child with this ID but another view
      // class fails with a ClassCastException at this assignment rather than yielding null.
      ConstraintLayout constrainLayoutBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutBluetooth == null) {
        break missingId;
      }

      id = R.id.constrainLayoutHotspot;
      ConstraintLayout constrainLayoutHotspot = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutHotspot == null) {
        break missingId;
      }

      id = R.id.constrainLayoutNetwork;
      ConstraintLayout constrainLayoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutNetwork == null) {
        break missingId;
      }

      id = R.id.constrainLayoutQrCode;
      ConstraintLayout constrainLayoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutBluetooth;
      LinearLayout linearLayoutBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBluetooth == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHistory;
      RelativeLayout relativeLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHistory == null) {
        break missingId;
      }

      // All seven children exist at this point, so every field of the new binding is non-null.
      return new ActivityChooseSendFileBinding((LinearLayout) rootView, constrainLayoutBluetooth,
          constrainLayoutHotspot, constrainLayoutNetwork, constrainLayoutQrCode,
          linearLayoutBluetooth, relativeLayoutBack, relativeLayoutHistory);
    }
    // Only the break path reaches here; the numeric ID is turned into its resource name to make
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
