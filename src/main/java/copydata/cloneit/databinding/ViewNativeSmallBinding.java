/*
 * Gives typed access to the small native-ad layout: a FrameLayout root, the loading placeholder
 * bound through ViewHolderLoadingBinding, and the NativeTemplateView for the ad. Both inflate
 * overloads inflate R.layout.view_native_small and hand the root to bind, which either returns a
 * complete binding or throws.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.share.common.ads.NativeTemplateView;

public final class ViewNativeSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewHolderLoadingBinding holderLoading;

  @NonNull
  public final NativeTemplateView nativeAd;

  private ViewNativeSmallBinding(@NonNull FrameLayout rootView, @NonNull ViewHolderLoadingBinding holderLoading,
      @NonNull NativeTemplateView nativeAd) {
    this.rootView = rootView;
    this.holderLoading = holderLoading;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned root as the
    // inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The children are checked in order, placeholder first; the labelled break skips the
    // constructor, leaving id set to whichever lookup failed so the message below names it by
    // resource name.
    missingId: {
      id = R.id.holderLoading;
      View holderLoading = ViewBindings.findChildViewById(rootView, id);
      if (holderLoading == null) {
        break missingId;
      }
      ViewHolderLoadingBinding binding_holderLoading = ViewHolderLoadingBinding.bind(holderLoading);

      id = R.id.nativeAd;
      NativeTemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a FrameLayout or this cast throws.
      return new ViewNativeSmallBinding((FrameLayout) rootView, binding_holderLoading, nativeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
