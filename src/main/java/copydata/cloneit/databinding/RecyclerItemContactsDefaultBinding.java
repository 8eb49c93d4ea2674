/*
 * Holds direct references to the views of one default-style contact row from the
 * recycler_item_contacts_default layout, rooted at a LinearLayout. Inflating builds the row and
 * hands it to bind, which finds four children below the root in order and throws with the name of
 * the first one missing. The linearItemContact field is the root itself, so it and getRoot return
 * the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemContactsDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxContact;

  @NonNull
  public final LinearLayout linearItemContact;

  @NonNull
  public final RelativeLayout relativeLayoutCheckbox;

  @NonNull
  public final TextView textViewNameContact;

  @NonNull
  public final TextView textViewPhoneContact;

  private RecyclerItemContactsDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxContact, @NonNull LinearLayout linearItemContact,
      @NonNull RelativeLayout relativeLayoutCheckbox, @NonNull TextView textViewNameContact,
      @NonNull TextView textViewPhoneContact) {
    this.rootView = rootView;
    this.checkBoxContact = checkBoxContact;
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
  public static RecyclerItemContactsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so layout_* attributes on the layout root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the result is the row itself; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.recycler_item_contacts_default, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactsDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.checkBoxContact;
      CheckBox checkBoxContact = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContact == null) {
        break missingId;
      }

      // Comes from the root with no lookup and no id assignment; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout linearItemContact = (LinearLayout) rootView;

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

      return new RecyclerItemContactsDefaultBinding((LinearLayout) rootView, checkBoxContact,
          linearItemContact, relativeLayoutCheckbox, textViewNameContact, textViewPhoneContact);
    }
    // Example: with checkBoxContact absent, the first step breaks and the message names the
    // R.id.checkBoxContact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
