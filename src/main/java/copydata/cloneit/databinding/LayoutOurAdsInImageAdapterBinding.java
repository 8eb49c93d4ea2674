/*
 * Holds typed references to the views of layout_our_ads_in_image_adapter, the same three views as
 * the plain ads layout. The static inflate methods create the tree and hand its root to bind. bind
 * resolves each child by id and either builds the holder or throws naming the first id it could
 * not find. Each instance only keeps the views it was given.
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

public final class LayoutOurAdsInImageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final LinearLayout clOurAds;

  @NonNull
  public final AppCompatImageView imgLogo;

  private LayoutOurAdsInImageAdapterBinding(@NonNull LinearLayout rootView,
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
  public static LayoutOurAdsInImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOurAdsInImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, so bind receives the layout
    // itself even when a parent is given. The manual addView afterwards is how attaching happens,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_our_ads_in_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOurAdsInImageAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnInstall;
      AppCompatTextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // No search is done for clOurAds because it is the root, cast once more. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout clOurAds = (LinearLayout) rootView;

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      return new LayoutOurAdsInImageAdapterBinding((LinearLayout) rootView, btnInstall, clOurAds,
          imgLogo);
    }
    // id still holds the last id tried. If btnInstall is missing, the later img_logo lookup never
    // runs and the message names btnInstall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
