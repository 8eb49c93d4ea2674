/*
 * Binds the views of the activity_image_detail layout, including an ImageViewTouch from the
 * imported image-zoom library, to typed final fields. Inflate builds the tree and passes its root
 * to bind. Bind finds ten children by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. A missing child stops bind with an exception
 * naming its id, so a returned binding never has a null field.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityImageDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind casts it to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as the library class, so the view under this id must be an ImageViewTouch (or a
   * subclass) for bind to succeed.
   */
  @NonNull
  public final ImageViewTouch img;

  @NonNull
  public final LinearLayout linearLayoutOptionFile;

  @NonNull
  public final RelativeLayout relativeLayoutCopy;

  @NonNull
  public final RelativeLayout relativeLayoutCut;

  @NonNull
  public final RelativeLayout relativeLayoutDelete;

  @NonNull
  public final RelativeLayout relativeLayoutOther;

  @NonNull
  public final RelativeLayout relativeLayoutShare;

  @NonNull
  public final TextView textViewDelete;

  /**
   * Typed as AppCompatTextView, unlike textViewDelete, so the view under this id must be that
   * class; a plain TextView there fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageViewTouch img,
      @NonNull LinearLayout linearLayoutOptionFile, @NonNull RelativeLayout relativeLayoutCopy,
      @NonNull RelativeLayout relativeLayoutCut, @NonNull RelativeLayout relativeLayoutDelete,
      @NonNull RelativeLayout relativeLayoutOther, @NonNull RelativeLayout relativeLayoutShare,
      @NonNull TextView textViewDelete, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.img = img;
    this.linearLayoutOptionFile = linearLayoutOptionFile;
    this.relativeLayoutCopy = relativeLayoutCopy;
    this.relativeLayoutCut = relativeLayoutCut;
    this.relativeLayoutDelete = relativeLayoutDelete;
    this.relativeLayoutOther = relativeLayoutOther;
    this.relativeLayoutShare = relativeLayoutShare;
    this.textViewDelete = textViewDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, while a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById is generic. A view of a different class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.img;
      ImageViewTouch img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linearLayoutOptionFile;
      LinearLayout linearLayoutOptionFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptionFile == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCopy;
      RelativeLayout relativeLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCopy == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCut;
      RelativeLayout relativeLayoutCut = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCut == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDelete;
      RelativeLayout relativeLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOther;
      RelativeLayout relativeLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOther == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShare;
      RelativeLayout relativeLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShare == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, in the order btnBack through tvName.
      return new ActivityImageDetailBinding((ConstraintLayout) rootView, btnBack, img,
          linearLayoutOptionFile, relativeLayoutCopy, relativeLayoutCut, relativeLayoutDelete,
          relativeLayoutOther, relativeLayoutShare, textViewDelete, tvName);
    }
    // The resource name turns the failing numeric id into a readable package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
