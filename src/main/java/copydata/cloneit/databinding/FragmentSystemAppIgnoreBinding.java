/*
 * Binds the fragment_system_app_ignore layout, a FrameLayout holding a loading indicator and a
 * RecyclerView. The loading indicator is an included item_loading layout, so bind finds its root
 * by id and delegates to ItemLoadingBinding.bind, nesting that binding in this one. Lookups run in
 * order; the first absent id ends the block and is reported by resource name in a
 * NullPointerException.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class FragmentSystemAppIgnoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemLoadingBinding itemLoadingIgnore;

  @NonNull
  public final RecyclerView rcvSystemApp;

  private FragmentSystemAppIgnoreBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLoadingBinding itemLoadingIgnore, @NonNull RecyclerView rcvSystemApp) {
    this.rootView = rootView;
    this.itemLoadingIgnore = itemLoadingIgnore;
    this.rcvSystemApp = rcvSystemApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemAppIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemAppIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system_app_ignore, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemAppIgnoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_loading_ignore;
      View itemLoadingIgnore = rootView.findViewById(id);
      if (itemLoadingIgnore == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the included layout lacks its
      // spinner, before rcvSystemApp is even looked up.
      ItemLoadingBinding binding_itemLoadingIgnore = ItemLoadingBinding.bind(itemLoadingIgnore);

      id = R.id.rcvSystemApp;
      RecyclerView rcvSystemApp = rootView.findViewById(id);
      if (rcvSystemApp == null) {
        break missingId;
      }

      return new FragmentSystemAppIgnoreBinding((FrameLayout) rootView, binding_itemLoadingIgnore,
          rcvSystemApp);
    }
    // Reached only via break, so id holds whichever lookup failed: item_loading_ignore or
    // rcvSystemApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
