/*
 * Gives callers typed access to the item_video layout, which has the same seven required children
 * as the music item. inflate builds the tree from that layout and passes it to bind. bind resolves
 * the children one by one and constructs the binding only when all were found; otherwise it
 * throws, so no instance has a null field.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view to LinearLayout after every
   * lookup, so other root types fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView size;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * viewClicks is found as a descendant of the root under its own ID, so, unlike a binding that
   * reuses the root, it can be absent and trigger the error.
   */
  @NonNull
  public final ConstraintLayout viewClicks;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull AppCompatImageView checkbox, @NonNull AppCompatTextView duration,
      @NonNull TextView label, @NonNull TextView size, @NonNull AppCompatImageView thumbnail,
      @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.checkbox = checkbox;
    this.duration = duration;
    this.label = label;
    this.size = size;
    this.thumbnail = thumbnail;
    this.viewClicks = viewClicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams for, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the new root rather than the parent; the add
    // happens just below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check leaves id at the ID that just failed, so falling out of the block is
    // always the error path.
    missingId: {
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewClicks;
      ConstraintLayout viewClicks = ViewBindings.findChildViewById(rootView, id);
      if (viewClicks == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, cardThumbnail, checkbox, duration, label,
          size, thumbnail, viewClicks);
    }
    // The ID is resolved to package:type/entry form. For example, a missing thumbnail gives a
    // message ending in id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
