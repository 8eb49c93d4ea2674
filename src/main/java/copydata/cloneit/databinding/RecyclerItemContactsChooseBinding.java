/*
 * Holds direct references to the views of one contact selection row from the
 * recycler_item_contacts_choose layout, rooted at a RelativeLayout. Inflating creates the row and
 * passes it to bind, which looks up five children below the root and throws with the first absent
 * child's resource name. The relativeItemContact field is the root view itself, so it and getRoot
 * refer to the same object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemContactsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxContact;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final RelativeLayout relativeItemContact;

  @NonNull
  public final RelativeLayout relativeLayoutCheckbox;

  @NonNull
  public final TextView textViewNameContact;

  @NonNull
  public final TextView textViewPhoneContact;

  private RecyclerItemContactsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxContact, @NonNull ImageView imageViewContact,
      @NonNull RelativeLayout relativeItemContact, @NonNull RelativeLayout relativeLayoutCheckbox,
      @NonNull TextView textViewNameContact, @NonNull TextView textViewPhoneContact) {
    this.rootView = rootView;
    this.checkBoxContact = checkBoxContact;
    this.imageViewContact = imageViewContact;
    this.relativeItemContact = relativeItemContact;
    this.relativeLayoutCheckbox = relativeLayoutCheckbox;
    this.textViewNameContact = textViewNameContact;
    this.textViewPhoneContact = textViewPhoneContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row comes back detached, without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemContactsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params; the inflater is never told to attach, so it
    // returns the row.
    View root = inflater.inflate(R.layout.recycler_item_contacts_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactsChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.checkBoxContact;
      CheckBox checkBoxContact = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContact == null) {
        break missingId;
      }

      id = R.id.imageViewContact;
      ImageView imageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContact == null) {
        break missingId;
      }

      // The root serves as this field, since ViewBindings lookups skip rootView itself; id is left
      // unchanged, and the next step reassigns it before any possible break.
      RelativeLayout relativeItemContact = (RelativeLayout) rootView;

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

      // The cast throws ClassCastException if the root is some other view type.
      return new RecyclerItemContactsChooseBinding((RelativeLayout) rootView, checkBoxContact,
          imageViewContact, relativeItemContact, relativeLayoutCheckbox, textViewNameContact,
          textViewPhoneContact);
    }
    // Example: a layout lacking textViewNameContact breaks after id was set to
    // R.id.textViewNameContact, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
