/*
 * Binds the fragment_user_app_ignore layout: a FrameLayout root with an included loading layout
 * and a RecyclerView for user apps. inflate creates the root detached, attaches it only on
 * request, then passes it to bind. bind resolves item_loading_ignore first and wraps it in an
 * ItemLoadingBinding, then resolves rcvUserApp, so a layout lacking both reports only the first.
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

public final class FragmentUserAppIgnoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemLoadingBinding itemLoadingIgnore;

  @NonNull
  public final RecyclerView rcvUserApp;

  private FragmentUserAppIgnoreBinding(@NonNull FrameLayout rootView,
      @NonNull ItemLoadingBinding itemLoadingIgnore, @NonNull RecyclerView rcvUserApp) {
    this.rootView = rootView;
    this.itemLoadingIgnore = itemLoadingIgnore;
    this.rcvUserApp = rcvUserApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAppIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAppIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the root; a non-null parent is still used to
    // resolve its layout params.
    View root = inflater.inflate(R.layout.fragment_user_app_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAppIgnoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_loading_ignore;
      View itemLoadingIgnore = rootView.findViewById(id);
      if (itemLoadingIgnore == null) {
        break missingId;
      }
      // Delegating means the included layout must also meet ItemLoadingBinding's own requirement
      // of a spin_kit view.
      ItemLoadingBinding binding_itemLoadingIgnore = ItemLoadingBinding.bind(itemLoadingIgnore);

      id = R.id.rcvUserApp;
      RecyclerView rcvUserApp = rootView.findViewById(id);
      if (rcvUserApp == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the root is another type.
      return new FragmentUserAppIgnoreBinding((FrameLayout) rootView, binding_itemLoadingIgnore,
          rcvUserApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
