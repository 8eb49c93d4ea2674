/*
 * Holds typed references to the image_viewer_fragment layout: a toolbar and a custom view pager
 * under a FrameLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * looks up each view by id in a fixed order, then either returns the holder or throws on the first
 * view it cannot find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.FixIllegalArgumentExceptionViewPager;

public final class ImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FixIllegalArgumentExceptionViewPager viewPager;

  private ImageViewerFragmentBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FixIllegalArgumentExceptionViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break reports this view; if the toolbar
      // lookup already failed, this line is never reached.
      id = R.id.view_pager;
      FixIllegalArgumentExceptionViewPager viewPager = ViewBindings.findChildViewById(rootView,
          R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageViewerFragmentBinding((FrameLayout) rootView, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads Missing required view with ID: followed by a name ending in id/view_pager or
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
