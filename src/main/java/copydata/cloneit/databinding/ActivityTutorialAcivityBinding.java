/*
 * Binds the tutorial layout, whose root is a LinearLayout, to four ConstraintLayout sections, a
 * LinearLayout and a RelativeLayout. Inflation and binding share one path: each inflate overload
 * ends in bind. bind looks up the six IDs in order and stops at the first missing one. Otherwise
 * it builds the binding through the private constructor, so no instance has a null field.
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

public final class ActivityTutorialAcivityBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor from views found under the root; the binding only holds
   * references to them and does not change the tree.
   */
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

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityTutorialAcivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainLayoutBluetooth,
      @NonNull ConstraintLayout constrainLayoutHotspot,
      @NonNull ConstraintLayout constrainLayoutNetwork,
      @NonNull ConstraintLayout constrainLayoutQrCode,
      @NonNull LinearLayout linearLayoutBluetooth,
      @NonNull RelativeLayout relativeLayoutBack) {
    this.rootView = rootView;
    this.constrainLayoutBluetooth = constrainLayoutBluetooth;
    this.constrainLayoutHotspot = constrainLayoutHotspot;
    this.constrainLayoutNetwork = constrainLayoutNetwork;
    this.constrainLayoutQrCode = constrainLayoutQrCode;
    this.linearLayoutBluetooth = linearLayoutBluetooth;
    this.relativeLayoutBack = relativeLayoutBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityTutorialAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation instead of inside LayoutInflater, because inflating
   * with attach set to true would return the parent; passing true with a null parent throws at
   * addView.
   */
  @NonNull
  public static ActivityTutorialAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial_acivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialAcivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the ID of the view most recently searched
    // for.
    int id;
    // A break jumps straight to building the error message, skipping the later lookups and the
    // return.
    missingId: {
      id = R.id.constrainLayoutBluetooth;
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

      // The cast requires rootView to be a LinearLayout; a view of another type that still
      // contains all six IDs fails here with a ClassCastException.
      return new ActivityTutorialAcivityBinding((LinearLayout) rootView,
          constrainLayoutBluetooth, constrainLayoutHotspot, constrainLayoutNetwork,
          constrainLayoutQrCode, linearLayoutBluetooth, relativeLayoutBack);
    }
    // If the first four sections are found but linearLayoutBluetooth is not, id equals
    // R.id.linearLayoutBluetooth and that name is reported; relativeLayoutBack is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
