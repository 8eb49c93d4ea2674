/*
 * Wraps the inflated ad container layout, whose LinearLayout root is also exposed as llContainer,
 * so getRoot and llContainer return the same object. Either inflate overload inflates
 * R.layout.layout_medium_native_ads and hands the root to bind, which needs no child lookups.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class LayoutMediumNativeAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutMediumNativeAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medium_native_ads, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediumNativeAdsBinding bind(@NonNull View rootView) {
    // bind does no child lookup that would fail on a null root, so a null is rejected explicitly
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container. A root that is not a LinearLayout throws
    // ClassCastException at this cast.
    LinearLayout llContainer = (LinearLayout) rootView;

    return new LayoutMediumNativeAdsBinding((LinearLayout) rootView, llContainer);
  }
}
