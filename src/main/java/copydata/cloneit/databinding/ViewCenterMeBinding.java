/*
 * Gives typed access to four views inside the view_center_me layout: an ad card, a native-ad
 * TemplateView, and two clickable-looking containers, all under a LinearLayout root. The inflate
 * overloads create the tree, and bind resolves each id in order. If all four are found, bind
 * returns the holder; otherwise it throws a NullPointerException naming the first missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ViewCenterMeBinding implements ViewBinding {
  /**
   * Bind casts the view it receives to LinearLayout, so the layout's top element must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final RelativeLayout viewAbout;

  @NonNull
  public final LinearLayout viewDownloaded;

  private ViewCenterMeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAds,
      @NonNull TemplateView templateView, @NonNull RelativeLayout viewAbout,
      @NonNull LinearLayout viewDownloaded) {
    this.rootView = rootView;
    this.cardAds = cardAds;
    this.templateView = templateView;
    this.viewAbout = viewAbout;
    this.viewDownloaded = viewDownloaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCenterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the inflated root itself. Parent, when given,
    // only provides LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.view_center_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCenterMeBinding bind(@NonNull View rootView) {
    // The ids card_ads and template_view also appear in ViewTopHomeBinding. Each lookup searches
    // only this rootView and its descendants, so reusing an id across layouts does not mix up the
    // views.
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

      id = R.id.view_about;
      RelativeLayout viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_downloaded;
      LinearLayout viewDownloaded = rootView.findViewById(id);
      if (viewDownloaded == null) {
        break missingId;
      }

      // The four views are passed in the same order as the constructor's parameters. Each
      // parameter has a distinct type, so a mismatch would fail to compile.
      return new ViewCenterMeBinding((LinearLayout) rootView, cardAds, templateView, viewAbout,
          viewDownloaded);
    }
    // The message uses the id left by the failed step, for example template_view when card_ads was
    // found but template_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
