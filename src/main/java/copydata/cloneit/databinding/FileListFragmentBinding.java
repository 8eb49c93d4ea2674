/*
 * Binds the file list fragment layout, whose root is a DrawerLayout holding a navigation frame and
 * a persistent bar layout. inflate creates the root and attaches it only when asked; bind then
 * casts the root and finds the two children. The root is stored twice, as the private rootView and
 * as the public drawerLayout field, so both names refer to the same object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.NavigationFrameLayout;
import copydata.cloneit.materialFiles.ui.PersistentBarLayout;

public final class FileListFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationFrameLayout navigationFragment;

  @NonNull
  public final PersistentBarLayout persistentBarLayout;

  private FileListFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationFrameLayout navigationFragment,
      @NonNull PersistentBarLayout persistentBarLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationFragment = navigationFragment;
    this.persistentBarLayout = persistentBarLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root detached even when a parent is given; attaching happens below
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.file_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The root itself serves as the drawer, so no lookup is made for it. A root of another type
      // throws ClassCastException here, before any id is set, rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationFragment;
      NavigationFrameLayout navigationFragment = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragment == null) {
        break missingId;
      }

      id = R.id.persistentBarLayout;
      PersistentBarLayout persistentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (persistentBarLayout == null) {
        break missingId;
      }

      // The same cast is applied again for rootView, so drawerLayout and rootView end up as one
      // instance.
      return new FileListFragmentBinding((DrawerLayout) rootView, drawerLayout, navigationFragment,
          persistentBarLayout);
    }
    // Only navigationFragment or persistentBarLayout can be reported here, whichever was looked up
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
