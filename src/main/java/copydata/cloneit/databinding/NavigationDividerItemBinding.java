package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

/**
 * A view binding for the {@code navigation_divider_item.xml} layout.
 */
public final class NavigationDividerItemBinding implements ViewBinding {
  /**
   * The binding exposes no child views, so it holds only its root.
   */
  @NonNull
  private final FrameLayout rootView;

  private NavigationDividerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent view that the inflated layout should be attached to.
   * @param attachToParent If true, the inflated layout will be attached to {@code parent}.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of the binding.
   *
   * @param rootView The root of the layout to bind to.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationDividerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and a cast of null succeeds. Without this check a
    // binding with a null root would be returned instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new NavigationDividerItemBinding((FrameLayout) rootView);
  }
}
