/*
 * Holds the fragment_app_list layout's ConstraintLayout root and its RecyclerView. Both inflate
 * methods delegate to bind, which finds the RecyclerView by the recyclerViewListLock id. bind
 * either wraps both views or throws naming that id, and it is the only caller of the private
 * constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewListLock;

  private FragmentAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewListLock) {
    this.rootView = rootView;
    this.recyclerViewListLock = recyclerViewListLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root here because attach is false; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.recyclerViewListLock;
      RecyclerView recyclerViewListLock = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewListLock == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAppListBinding((ConstraintLayout) rootView, recyclerViewListLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
