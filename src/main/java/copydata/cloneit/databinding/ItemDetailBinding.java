/*
 * Binds the item_detail row: eleven views under a LinearLayout root. They are a thumbnail card
 * with two images, label and size texts, two inner LinearLayouts, two CardViews and a
 * RelativeLayout named for play, view and remove, and a clickable ConstraintLayout. inflate builds
 * the layout and hands its root to bind. bind looks up each id in turn and returns the holder only
 * after all eleven resolve. Callers read the views through the public final fields and the root
 * through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final CardView relativePlayFile;

  @NonNull
  public final RelativeLayout relativeRemoveFile;

  @NonNull
  public final CardView relativeViewFile;

  @NonNull
  public final TextView size;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView thumbnailMusic;

  @NonNull
  public final ConstraintLayout viewClicks;

  private ItemDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull TextView label, @NonNull LinearLayout linearDetailsFiles,
      @NonNull LinearLayout linearLayoutControl, @NonNull CardView relativePlayFile,
      @NonNull RelativeLayout relativeRemoveFile, @NonNull CardView relativeViewFile,
      @NonNull TextView size, @NonNull AppCompatImageView thumbnail,
      @NonNull AppCompatImageView thumbnailMusic, @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.label = label;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutControl = linearLayoutControl;
    this.relativePlayFile = relativePlayFile;
    this.relativeRemoveFile = relativeRemoveFile;
    this.relativeViewFile = relativeViewFile;
    this.size = size;
    this.thumbnail = thumbnail;
    this.thumbnailMusic = thumbnailMusic;
    this.viewClicks = viewClicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, for a row that the caller adds to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; with attach false this call returns
    // the item_detail root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, R.id.cardThumbnail);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      // findChildViewById is generic and its type comes from the variable, so a view with this id
      // but another class fails with ClassCastException at this assignment rather than yielding
      // null.
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView,
          R.id.linearDetailsFiles);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutControl;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView,
          R.id.linearLayoutControl);
      if (linearLayoutControl == null) {
        break missingId;
      }

      id = R.id.relativePlayFile;
      // relativePlayFile and relativeViewFile are typed CardView while relativeRemoveFile is a
      // RelativeLayout; each declared type must match the layout or the assignment throws.
      CardView relativePlayFile = ViewBindings.findChildViewById(rootView, R.id.relativePlayFile);
      if (relativePlayFile == null) {
        break missingId;
      }

      id = R.id.relativeRemoveFile;
      RelativeLayout relativeRemoveFile = ViewBindings.findChildViewById(rootView,
          R.id.relativeRemoveFile);
      if (relativeRemoveFile == null) {
        break missingId;
      }

      id = R.id.relativeViewFile;
      CardView relativeViewFile = ViewBindings.findChildViewById(rootView, R.id.relativeViewFile);
      if (relativeViewFile == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, R.id.size);
      if (size == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailMusic;
      // thumbnailMusic is a second image view resolved separately from thumbnail; both must exist
      // in the layout for bind to succeed.
      AppCompatImageView thumbnailMusic = ViewBindings.findChildViewById(rootView,
          R.id.thumbnailMusic);
      if (thumbnailMusic == null) {
        break missingId;
      }

      id = R.id.viewClicks;
      ConstraintLayout viewClicks = ViewBindings.findChildViewById(rootView, R.id.viewClicks);
      if (viewClicks == null) {
        break missingId;
      }

      // Reached with all eleven locals non-null. Constructor argument order follows the lookup
      // order, so adding a view means updating the field, the constructor and this call together.
      return new ItemDetailBinding((LinearLayout) rootView, cardThumbnail, label, linearDetailsFiles,
          linearLayoutControl, relativePlayFile, relativeRemoveFile, relativeViewFile, size,
          thumbnail, thumbnailMusic, viewClicks);
    }
    // Only one id is ever reported: the break leaves id at the first failing lookup, and later
    // views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
