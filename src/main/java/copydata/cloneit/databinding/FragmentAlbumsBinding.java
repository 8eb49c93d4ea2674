/*
 * Binds the fragment_albums layout, a RelativeLayout root holding a LinearLayout and a
 * RecyclerView, to final typed fields. inflate creates the tree and hands it to bind, which
 * resolves both children by id and throws instead of building a binding if either is absent.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutNoFile;

  @NonNull
  public final RecyclerView recyclerViewImages;

  private FragmentAlbumsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutNoFile, @NonNull RecyclerView recyclerViewImages) {
    this.rootView = rootView;
    this.linearLayoutNoFile = linearLayoutNoFile;
    this.recyclerViewImages = recyclerViewImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the new root, not parent; the optional addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if only recyclerViewImages is absent, the first check passes,
    // the second breaks out, and the exception names recyclerViewImages.
    missingId: {
      id = R.id.linearLayoutNoFile;
      LinearLayout linearLayoutNoFile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoFile == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the tree passed in does not have a
      // RelativeLayout at its top.
      return new FragmentAlbumsBinding((RelativeLayout) rootView, linearLayoutNoFile,
          recyclerViewImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
