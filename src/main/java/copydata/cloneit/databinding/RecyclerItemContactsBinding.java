/*
 * Holds direct references to the views of one contact row from the recycler_item_contacts layout,
 * rooted at a LinearLayout. Both inflate paths finish in bind, which resolves seven children below
 * the root in declaration order. If one is not found, bind throws an error naming it rather than
 * returning a partial binding. All fields are final and filled only by the private constructor, so
 * callers can use them without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ConstraintLayout linearItemContact;

  @NonNull
  public final RelativeLayout relativeLayoutCheckbox;

  @NonNull
  public final TextView textViewNameContact;

  @NonNull
  public final TextView textViewPhoneContact;

  /**
   * Only bind calls this, and only after each of the seven lookups returned a view.
   */
  private RecyclerItemContactsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView ivType,
      @NonNull ConstraintLayout linearItemContact, @NonNull RelativeLayout relativeLayoutCheckbox,
      @NonNull TextView textViewNameContact, @NonNull TextView textViewPhoneContact) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.checkbox = checkbox;
    this.ivType = ivType;
    this.linearItemContact = linearItemContact;
    this.relativeLayoutCheckbox = relativeLayoutCheckbox;
    this.textViewNameContact = textViewNameContact;
    this.textViewPhoneContact = textViewPhoneContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is returned detached and without
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the row rather than the parent; a non-null
    // parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.recycler_item_contacts, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Example: if linearItemContact and textViewPhoneContact are both missing, lookups stop at
    // linearItemContact, the fourth, and the error reports only it.
    missingId: {
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      // The checkbox id comes from the Lottie library's R class, not the app's.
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

      id = R.id.linearItemContact;
      ConstraintLayout linearItemContact = ViewBindings.findChildViewById(rootView, id);
      if (linearItemContact == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCheckbox;
      RelativeLayout relativeLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.textViewNameContact;
      TextView textViewNameContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameContact == null) {
        break missingId;
      }

      id = R.id.textViewPhoneContact;
      TextView textViewPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneContact == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RecyclerItemContactsBinding((LinearLayout) rootView, cardThumbnail, checkbox,
          ivType, linearItemContact, relativeLayoutCheckbox, textViewNameContact,
          textViewPhoneContact);
    }
    // getResourceName converts the id left from the failed step into a package-qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
