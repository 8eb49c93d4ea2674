/*
 * Gives typed access to the views of one item_app row under a LinearLayout root: a thumbnail
 * inside a card, a checkbox image, date, label and size texts, and a clickable ConstraintLayout.
 * inflate builds the row and passes it to bind, which checks seven ids in turn and stops at the
 * first absent one. Callers set text, images and listeners directly on the public final fields.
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

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView size;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout viewClicks;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull AppCompatImageView checkbox, @NonNull AppCompatTextView date,
      @NonNull TextView label, @NonNull TextView size, @NonNull AppCompatImageView thumbnail,
      @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.checkbox = checkbox;
    this.date = date;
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
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the row's layout_width and layout_height be read into
    // the parent's LayoutParams type without adding it, and the returned view is the row itself,
    // not the parent.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardThumbnail;
      // Lookups run in field order. Each one sets id first, so the failure path below can report
      // exactly which of the seven views was absent.
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, R.id.cardThumbnail);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, R.id.size);
      if (size == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // thumbnail is searched from rootView like the others, not from cardThumbnail, so it is
      // found wherever it sits beneath the root.
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewClicks;
      ConstraintLayout viewClicks = ViewBindings.findChildViewById(rootView, R.id.viewClicks);
      if (viewClicks == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the constructor just stores these
      // references in the final fields.
      return new ItemAppBinding((LinearLayout) rootView, cardThumbnail, checkbox, date, label, size,
          thumbnail, viewClicks);
    }
    // The failure surfaces as a NullPointerException rather than an inflation error, and its
    // message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
