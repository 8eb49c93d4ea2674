/*
 * Holds direct references to the views of one audio list row from the recycler_item_audio layout,
 * which is rooted at a LinearLayout. Both inflate overloads end in bind. Bind resolves eight
 * children below the root in a fixed order, then either builds the instance or throws an error
 * naming the first child not found. Fields are final and set only after every lookup has
 * succeeded, so a returned binding never carries a null view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class RecyclerItemAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RelativeLayout relativeLayoutCheckbox;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final ConstraintLayout viewGroupItem;

  private RecyclerItemAudioBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView ivType,
      @NonNull RelativeLayout relativeLayoutCheckbox, @NonNull TextView tvDuration,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvSize,
      @NonNull ConstraintLayout viewGroupItem) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.checkbox = checkbox;
    this.ivType = ivType;
    this.relativeLayoutCheckbox = relativeLayoutCheckbox;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.viewGroupItem = viewGroupItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params, so layout_width and layout_height
    // on the layout root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row, not the parent; a given parent only
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.recycler_item_audio, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so pass a parent
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order and stop at the first miss, so if tvName and tvSize are both
    // absent the message names only tvName.
    missingId: {
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCheckbox;
      RelativeLayout relativeLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.viewGroupItem;
      ConstraintLayout viewGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupItem == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a LinearLayout, before any
      // field is set.
      return new RecyclerItemAudioBinding((LinearLayout) rootView, cardThumbnail, checkbox, ivType,
          relativeLayoutCheckbox, tvDuration, tvName, tvSize, viewGroupItem);
    }
    // id still holds the value last assigned before the break, and getResourceName turns it into
    // the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
