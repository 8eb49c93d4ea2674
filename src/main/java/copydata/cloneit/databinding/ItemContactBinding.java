/*
 * Binds the item_contact row layout under a LinearLayout root: address and label texts, a
 * thumbnail card, checkbox, person and thumbnail images, and a clickable ConstraintLayout. Both
 * inflate overloads funnel into one path that inflates the layout and calls bind, and bind can
 * also be used alone on a view inflated elsewhere. bind walks seven ids in a fixed order and
 * either returns a fully populated holder or throws.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addresses;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView person;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout viewClicks;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView addresses,
      @NonNull CardView cardThumbnail, @NonNull AppCompatImageView checkbox,
      @NonNull TextView label, @NonNull AppCompatImageView person,
      @NonNull AppCompatImageView thumbnail, @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.addresses = addresses;
    this.cardThumbnail = cardThumbnail;
    this.checkbox = checkbox;
    this.label = label;
    this.person = person;
    this.thumbnail = thumbnail;
    this.viewClicks = viewClicks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // Adding after inflation, instead of letting the inflater attach, keeps root pointing at the
      // row so bind can cast it to LinearLayout; inflating with attach true would return the
      // parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.addresses;
      // addresses is checked first; because id is updated before every lookup, a layout lacking
      // both addresses and person reports only addresses.
      TextView addresses = ViewBindings.findChildViewById(rootView, R.id.addresses);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, R.id.cardThumbnail);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.person;
      AppCompatImageView person = ViewBindings.findChildViewById(rootView, R.id.person);
      if (person == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewClicks;
      ConstraintLayout viewClicks = ViewBindings.findChildViewById(rootView, R.id.viewClicks);
      if (viewClicks == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields; the cast requires
      // the layout root to be a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, addresses, cardThumbnail, checkbox,
          label, person, thumbnail, viewClicks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message holds a resource name
    // ending in id/person or similar, resolved from rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
