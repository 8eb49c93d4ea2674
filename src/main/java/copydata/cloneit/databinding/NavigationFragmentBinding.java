package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.navigation.NavigationRecyclerView;

/**
 * A view binding for the {@code navigation_fragment.xml} layout.
 */
public final class NavigationFragmentBinding implements ViewBinding {
  @NonNull
  private final NavigationRecyclerView rootView;

  /**
   * Same object as the root, because the layout's root view is itself the NavigationRecyclerView.
   */
  @NonNull
  public final NavigationRecyclerView recyclerView;

  private NavigationFragmentBinding(@NonNull NavigationRecyclerView rootView,
      @NonNull NavigationRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NavigationRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of the binding.
   */
  @NonNull
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_fragment, parent, false);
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
  public static NavigationFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and a cast of null succeeds. Without this check, both
    // fields of the returned binding would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a NavigationRecyclerView. No child lookup
    // is made, since the root is the list.
    NavigationRecyclerView recyclerView = (NavigationRecyclerView) rootView;

    return new NavigationFragmentBinding((NavigationRecyclerView) rootView, recyclerView);
  }
}
