/*
 * Holds typed references to the views of the item_language layout: a card that contains a
 * checkbox, an image, a text view and two linear layouts. inflate creates the layout, optionally
 * adds it to the parent, and passes it to bind. bind looks up each child by id and throws with the
 * missing id's resource name if any child is absent. The root card is returned both by getRoot and
 * as viewLanguage.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backgroundItem;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageLanguage;

  @NonNull
  public final LinearLayout selectLanguage;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final MaterialCardView viewLanguage;

  private ItemLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backgroundItem, @NonNull CheckBox checkbox,
      @NonNull ImageView imageLanguage, @NonNull LinearLayout selectLanguage,
      @NonNull TextView textLanguage, @NonNull MaterialCardView viewLanguage) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.checkbox = checkbox;
    this.imageLanguage = imageLanguage;
    this.selectLanguage = selectLanguage;
    this.textLanguage = textLanguage;
    this.viewLanguage = viewLanguage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      // The inflater is always told not to attach, and the view is added here instead. If
      // attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of the block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.backgroundItem;
      LinearLayout backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageLanguage;
      ImageView imageLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageLanguage == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      LinearLayout selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.textLanguage;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // The root is itself the card, so no lookup is needed. A root that is not a MaterialCardView
      // throws ClassCastException.
      MaterialCardView viewLanguage = (MaterialCardView) rootView;

      return new ItemLanguageBinding((MaterialCardView) rootView, backgroundItem, checkbox,
          imageLanguage, selectLanguage, textLanguage, viewLanguage);
    }
    // For example, if the checkbox lookup failed, id still holds the checkbox id, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
