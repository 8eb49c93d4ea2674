/*
 * Binds the list_item_video layout, a ConstraintLayout root with a CustomCheckBox, two image
 * views, a LinearLayout container and three text views. The inflate overloads share one path:
 * inflate the layout, attach to a parent if asked, then call bind. bind resolves the seven
 * children strictly in declaration order and aborts at the first absent one, so no lookups happen
 * after a failure. Success builds the binding from all seven views; failure throws a
 * NullPointerException carrying the resource name of the child that stopped the sequence.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox is typed as CustomCheckBox, so the view found under R.id.checkbox must be that
   * class or a subclass.
   */
  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgIconVideo;

  @NonNull
  public final AppCompatImageView imgIconVideoCopy;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  private ListItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkbox, @NonNull AppCompatImageView imgIconVideo,
      @NonNull AppCompatImageView imgIconVideoCopy, @NonNull LinearLayout lnContainer,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIconVideo = imgIconVideo;
    this.imgIconVideoCopy = imgIconVideoCopy;
    this.lnContainer = lnContainer;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent serves only to produce layout params.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id always holds the ID being resolved; if the first three children are found but
      // lnContainer is not, the break leaves id at R.id.lnContainer and tvName, tvSize and tvTime
      // are never looked up.
      id = R.id.checkbox;
      // The lookup result is assigned to the declared type, so a view of another type under this
      // ID raises ClassCastException instead of the missing-view error.
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgIconVideo;
      AppCompatImageView imgIconVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconVideo == null) {
        break missingId;
      }

      id = R.id.imgIconVideoCopy;
      AppCompatImageView imgIconVideoCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgIconVideoCopy == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other root types fail with ClassCastException.
      return new ListItemVideoBinding((ConstraintLayout) rootView, checkbox, imgIconVideo,
          imgIconVideoCopy, lnContainer, tvName, tvSize, tvTime);
    }
    // Only reached after a break, so the name in the message belongs to the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
