/*
 * Binds the image-adapter ad layout: the LinearLayout root, also exposed as llContainer, and a
 * nested binding for the child with id ourAds. Either inflate overload inflates
 * R.layout.layout_medium_native_ads_in_image_adapter and passes the root to bind. bind finds the
 * ourAds view, hands it to LayoutOurAdsInImageAdapterBinding.bind and stores the returned binding.
 * getRoot and llContainer refer to the same view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class LayoutMediumNativeAdsInImageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LayoutOurAdsInImageAdapterBinding ourAds;

  private LayoutMediumNativeAdsInImageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LayoutOurAdsInImageAdapterBinding ourAds) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ourAds = ourAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediumNativeAdsInImageAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediumNativeAdsInImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medium_native_ads_in_image_adapter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediumNativeAdsInImageAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the view not found.
    int id;
    // Only one lookup can fail in this block, so a break always reports R.id.ourAds.
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before ourAds is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ourAds;
      // Typed as plain View because the view is only handed on to the nested bind, which works
      // with the views inside it.
      View ourAds = ViewBindings.findChildViewById(rootView, id);
      if (ourAds == null) {
        break missingId;
      }
      // The nested binding's views come from ourAds's subtree, not from this root's other
      // children.
      LayoutOurAdsInImageAdapterBinding binding_ourAds = LayoutOurAdsInImageAdapterBinding.bind(ourAds);

      return new LayoutMediumNativeAdsInImageAdapterBinding((LinearLayout) rootView, llContainer,
          binding_ourAds);
    }
    // The message carries the resource name of ourAds, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
