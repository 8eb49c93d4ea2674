/*
 * Binds the app bar include, whose views are inflated straight into a caller's parent instead of
 * under a root of their own. inflate adds the layout to the parent and then binds the parent, so
 * getRoot returns that parent and the four fields are looked up beneath it. bind throws a
 * NullPointerException naming the first of the four ids it cannot find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.filelist.BreadcrumbLayout;
import copydata.cloneit.materialFiles.ui.CrossfadeSubtitleToolbar;
import copydata.cloneit.materialFiles.ui.SyncAppBarElevationToolbar;

import java.util.Objects;

public final class FileListFragmentAppBarIncludeBinding implements ViewBinding {
  /**
   * A plain View because the root is whatever container the include was inflated into or bound on,
   * not a type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BreadcrumbLayout breadcrumbLayout;

  @NonNull
  public final SyncAppBarElevationToolbar overlayToolbar;

  @NonNull
  public final CrossfadeSubtitleToolbar toolbar;

  private FileListFragmentAppBarIncludeBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BreadcrumbLayout breadcrumbLayout,
      @NonNull SyncAppBarElevationToolbar overlayToolbar, @NonNull CrossfadeSubtitleToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.breadcrumbLayout = breadcrumbLayout;
    this.overlayToolbar = overlayToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentAppBarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root; a null parent fails here with the
    // message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and returns parent itself, so
    // the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.file_list_fragment_app_bar_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileListFragmentAppBarIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The lookup order is appBarLayout, breadcrumbLayout, overlayToolbar, toolbar, and the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.breadcrumbLayout;
      BreadcrumbLayout breadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.overlayToolbar;
      SyncAppBarElevationToolbar overlayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (overlayToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CrossfadeSubtitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View that contains these four ids can be bound.
      return new FileListFragmentAppBarIncludeBinding(rootView, appBarLayout, breadcrumbLayout,
          overlayToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
