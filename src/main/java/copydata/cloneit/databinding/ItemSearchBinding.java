/*
 * Gives callers typed access to the item_search layout through the same inflate-then-bind path:
 * inflate builds the tree and hands its root to bind. bind looks up five children by ID and throws
 * on the first absent one. viewClicks is not looked up; it is the root itself, so it and getRoot()
 * return one object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView size;

  @NonNull
  public final ImageView thumbnail;

  /**
   * This is a separate AppCompatImageView from the plain ImageView in thumbnail, since bind finds
   * each under its own ID.
   */
  @NonNull
  public final AppCompatImageView thumbnailMusic;

  @NonNull
  public final ConstraintLayout viewClicks;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkbox, @NonNull TextView label, @NonNull TextView size,
      @NonNull ImageView thumbnail, @NonNull AppCompatImageView thumbnailMusic,
      @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.label = label;
    this.size = size;
    this.thumbnail = thumbnail;
    this.thumbnailMusic = thumbnailMusic;
    this.viewClicks = viewClicks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive LayoutParams. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.airbnb.lottie.R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_music;
      AppCompatImageView thumbnailMusic = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailMusic == null) {
        break missingId;
      }

      // No lookup here; the root is reused, so this field can never cause the missing-view error.
      // A root that is not a ConstraintLayout throws ClassCastException on this cast instead.
      ConstraintLayout viewClicks = (ConstraintLayout) rootView;

      return new ItemSearchBinding((ConstraintLayout) rootView, checkbox, label, size, thumbnail,
          thumbnailMusic, viewClicks);
    }
    // This line is reached only by a break, with id naming the failed lookup. For example, a
    // missing label yields a message ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
