/*
 * Gives typed access to the home screen, whose root is a DrawerLayout holding a navigation view
 * and a toolbar. The inflate overloads build the tree and call bind, which checks the two child
 * ids and builds the instance. The drawer field and getRoot share one object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import copydata.cloneit.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  /**
   * getRoot returns this; drawerLayoutHomeMain points at the same view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayoutHomeMain;

  @NonNull
  public final NavigationView navViewHomeMain;

  @NonNull
  public final Toolbar toolbarHomeMain;

  private ActivityHomeMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayoutHomeMain, @NonNull NavigationView navViewHomeMain,
      @NonNull Toolbar toolbarHomeMain) {
    this.rootView = rootView;
    this.drawerLayoutHomeMain = drawerLayoutHomeMain;
    this.navViewHomeMain = navViewHomeMain;
    this.toolbarHomeMain = toolbarHomeMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params but still returns the new
    // root for bind. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the drawer itself, so no id is checked for it, and id stays unassigned until
      // the next line. A root of another type throws ClassCastException here, before any lookup
      // runs.
      DrawerLayout drawerLayoutHomeMain = (DrawerLayout) rootView;

      id = R.id.nav_view_home_main;
      NavigationView navViewHomeMain = rootView.findViewById(id);
      if (navViewHomeMain == null) {
        break missingId;
      }

      id = R.id.toolbar_home_main;
      Toolbar toolbarHomeMain = rootView.findViewById(id);
      if (toolbarHomeMain == null) {
        break missingId;
      }

      return new ActivityHomeMainBinding((DrawerLayout) rootView, drawerLayoutHomeMain,
          navViewHomeMain, toolbarHomeMain);
    }
    // id holds nav_view_home_main or toolbar_home_main, whichever lookup failed first. If both are
    // missing, only nav_view_home_main is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
