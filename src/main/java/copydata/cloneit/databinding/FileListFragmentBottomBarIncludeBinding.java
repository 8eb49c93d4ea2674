/*
 * Binds the bottom bar include, which is inflated into a caller's parent, and exposes its frame
 * layout and toolbar. inflate attaches the views to the parent and binds the parent itself, so
 * getRoot returns that parent. bind looks up bottomBarLayout and then bottomToolbar, and throws on
 * the first one that is missing.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.MaterialFrameLayout;

import java.util.Objects;

public final class FileListFragmentBottomBarIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialFrameLayout bottomBarLayout;

  @NonNull
  public final Toolbar bottomToolbar;

  private FileListFragmentBottomBarIncludeBinding(@NonNull View rootView,
      @NonNull MaterialFrameLayout bottomBarLayout, @NonNull Toolbar bottomToolbar) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomToolbar = bottomToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentBottomBarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views are attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // Attaching happens inside this call, so no addView follows and the returned view is not used.
    inflater.inflate(R.layout.file_list_fragment_bottom_bar_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileListFragmentBottomBarIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomBarLayout;
      MaterialFrameLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      Toolbar bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is kept as the plain View that was
      // passed in.
      return new FileListFragmentBottomBarIncludeBinding(rootView, bottomBarLayout, bottomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
