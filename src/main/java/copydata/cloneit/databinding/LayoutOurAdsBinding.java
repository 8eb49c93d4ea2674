/*
 * Binds the views of the layout_our_ads layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id and returns a holder
 * whose fields are all non-null. The constructor is private, so bind is the only path that creates
 * a holder.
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

public final class LayoutOurAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final LinearLayout clOurAds;

  @NonNull
  public final AppCompatImageView imgLogo;

  private LayoutOurAdsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnInstall,
      @NonNull LinearLayout clOurAds, @NonNull AppCompatImageView imgLogo) {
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
  public static LayoutOurAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters. Attaching is done by hand below,
    // so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_our_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // clOurAds is the root view itself, so it needs no lookup and is the same object as
      // rootView. A root that is not a LinearLayout fails this cast with a ClassCastException.
      LinearLayout clOurAds = (LinearLayout) rootView;

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      return new LayoutOurAdsBinding((LinearLayout) rootView, btnInstall, clOurAds, imgLogo);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing logo yields a
    // message ending in copydata.cloneit:id/img_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
