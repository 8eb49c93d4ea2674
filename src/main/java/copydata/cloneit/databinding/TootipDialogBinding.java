/*
 * Binds the tooltip dialog layout, whose RelativeLayout root holds an arrow image, a box, a
 * container and two ConstraintLayout sections. Callers inflate through one of the inflate
 * overloads, or pass an existing tree to bind; the inflate path also ends in bind. bind resolves
 * each required child and hands the results to the private constructor. The root is also stored as
 * tooltipDialogContentView, so that field and getRoot refer to the same view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class TootipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayoutScanHotspot;

  @NonNull
  public final ConstraintLayout constrainLayoutScanQrCodeOther;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout tooltipDialogBox;

  @NonNull
  public final RelativeLayout tooltipDialogContentView;

  @NonNull
  public final ImageView tooltipTopArrow;

  private TootipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayoutScanHotspot,
      @NonNull ConstraintLayout constrainLayoutScanQrCodeOther, @NonNull RelativeLayout container,
      @NonNull LinearLayout tooltipDialogBox, @NonNull RelativeLayout tooltipDialogContentView,
      @NonNull ImageView tooltipTopArrow) {
    this.rootView = rootView;
    this.constrainLayoutScanHotspot = constrainLayoutScanHotspot;
    this.constrainLayoutScanQrCodeOther = constrainLayoutScanQrCodeOther;
    this.container = container;
    this.tooltipDialogBox = tooltipDialogBox;
    this.tooltipDialogContentView = tooltipDialogContentView;
    this.tooltipTopArrow = tooltipTopArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TootipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TootipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent given here only shapes the root's
    // layout params, and addView below attaches it when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tootip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TootipDialogBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding that child's ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.constrainLayoutScanHotspot;
      ConstraintLayout constrainLayoutScanHotspot = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutScanHotspot == null) {
        break missingId;
      }

      id = R.id.constrainLayoutScanQrCodeOther;
      ConstraintLayout constrainLayoutScanQrCodeOther = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutScanQrCodeOther == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tooltip_dialog_box;
      LinearLayout tooltipDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDialogBox == null) {
        break missingId;
      }

      // The content view is the root itself, so it is cast rather than searched for, since
      // findChildViewById looks only among the root's descendants. id is not updated here, so a
      // later miss still reports the right ID.
      RelativeLayout tooltipDialogContentView = (RelativeLayout) rootView;

      id = R.id.tooltip_top_arrow;
      ImageView tooltipTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTopArrow == null) {
        break missingId;
      }

      // Both root arguments are the same object; a root of any type other than RelativeLayout
      // throws ClassCastException at these casts.
      return new TootipDialogBinding((RelativeLayout) rootView, constrainLayoutScanHotspot,
          constrainLayoutScanQrCodeOther, container, tooltipDialogBox, tooltipDialogContentView,
          tooltipTopArrow);
    }
    // id holds the first missing child's ID, and its resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
