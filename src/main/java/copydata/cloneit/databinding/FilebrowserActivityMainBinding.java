/*
 * Wraps the file browser's main screen, a RelativeLayout holding an address row, two bottom bars,
 * a current-path text view, a fast-scroll list and an included toolbar. bind finds each child in a
 * fixed order and passes the toolbar view to FilebrowserToolbarBinding.bind to obtain a nested
 * holder. It also reuses the root itself as mainLayout. The first child not found ends the search
 * and is reported by its resource name.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.roughike.bottombar.BottomBar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import copydata.cloneit.R;

public final class FilebrowserActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final BottomBar bottomNavigation;

  @NonNull
  public final BottomBar currPathNav;

  @NonNull
  public final AppCompatTextView currentPath;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view; its getRoot
   * returns the Toolbar found under filebrowser_tool_bar.
   */
  @NonNull
  public final FilebrowserToolbarBinding filebrowserToolBar;

  /**
   * Refers to the same view as rootView, because bind stores the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  private FilebrowserActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout address, @NonNull BottomBar bottomNavigation,
      @NonNull BottomBar currPathNav, @NonNull AppCompatTextView currentPath,
      @NonNull FilebrowserToolbarBinding filebrowserToolBar, @NonNull RelativeLayout mainLayout,
      @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.address = address;
    this.bottomNavigation = bottomNavigation;
    this.currPathNav = currPathNav;
    this.currentPath = currentPath;
    this.filebrowserToolBar = filebrowserToolBar;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilebrowserActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilebrowserActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.filebrowser_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilebrowserActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order address, bottom_navigation, currPath_Nav, currentPath,
    // filebrowser_tool_bar, recycler_view. For example, if currentPath is absent, id is
    // R.id.currentPath at the break and neither the toolbar nor the list is searched.
    missingId: {
      id = R.id.address;
      LinearLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.currPath_Nav;
      BottomBar currPathNav = ViewBindings.findChildViewById(rootView, id);
      if (currPathNav == null) {
        break missingId;
      }

      id = R.id.currentPath;
      AppCompatTextView currentPath = ViewBindings.findChildViewById(rootView, id);
      if (currentPath == null) {
        break missingId;
      }

      id = R.id.filebrowser_tool_bar;
      // The toolbar is found as a plain View because the nested binding's bind casts it to
      // Toolbar. A wrong type there surfaces as ClassCastException, not as the missing-view
      // exception.
      View filebrowserToolBar = ViewBindings.findChildViewById(rootView, id);
      if (filebrowserToolBar == null) {
        break missingId;
      }
      FilebrowserToolbarBinding binding_filebrowserToolBar = FilebrowserToolbarBinding.bind(filebrowserToolBar);

      // The root serves as mainLayout, so this step performs no lookup and cannot break out. id
      // still holds R.id.filebrowser_tool_bar until recycler_view is assigned.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FilebrowserActivityMainBinding((RelativeLayout) rootView, address, bottomNavigation,
          currPathNav, currentPath, binding_filebrowserToolBar, mainLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
