/*
 * Wraps the item_main_home_2 layout: a ConstraintLayout root holding a CardView, card_ads, and a
 * native ad TemplateView, template_view. inflate builds and optionally attaches the root, then
 * bind looks up the card before the template view. The first one absent ends the block, and its
 * resource name goes into the thrown NullPointerException.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ItemMainHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final TemplateView templateView;

  private ItemMainHome2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAds,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.cardAds = cardAds;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching waits for the flag.
    View root = inflater.inflate(R.layout.item_main_home_2, parent, false);
    if (attachToParent) {
      // A null parent with the flag set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHome2Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_ads;
      CardView cardAds = rootView.findViewById(id);
      if (cardAds == null) {
        break missingId;
      }

      id = R.id.template_view;
      TemplateView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      // Both views are found here, but the ConstraintLayout cast still throws ClassCastException
      // for a root of another type.
      return new ItemMainHome2Binding((ConstraintLayout) rootView, cardAds, templateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
