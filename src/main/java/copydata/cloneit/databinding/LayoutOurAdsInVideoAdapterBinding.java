/*
 * Maps layout_our_ads_in_video_adapter onto a holder with an install button, a logo image and a
 * root LinearLayout. Inflation always goes through bind, which checks the two looked-up children
 * in a fixed order. If all are found, it builds the holder. Otherwise it raises a
 * NullPointerException that carries the resource name of the missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class LayoutOurAdsInVideoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final LinearLayout clOurAds;

  @NonNull
  public final AppCompatImageView imgLogo;

  private LayoutOurAdsInVideoAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnInstall, @NonNull LinearLayout clOurAds,
      @NonNull AppCompatImageView imgLogo) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.clOurAds = clOurAds;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOurAdsInVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurAdsInVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the layout root, not the parent, reaches bind.
    // Attachment then happens through addView, which dereferences parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_our_ads_in_video_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurAdsInVideoAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // The root doubles as clOurAds, so both fields hold one object. The cast requires the top
      // element to be a LinearLayout.
      LinearLayout clOurAds = (LinearLayout) rootView;

      id = R.id.img_logo;
      // The search covers the descendants of rootView, so img_logo may sit at any depth below it.
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      return new LayoutOurAdsInVideoAdapterBinding((LinearLayout) rootView, btnInstall, clOurAds,
          imgLogo);
    }
    // For example, a missing logo produces the message "Missing required view with ID: " followed
    // by copydata.cloneit:id/img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
