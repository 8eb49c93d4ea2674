/*
 * Holds the tab strip and the view pager of the file_properties_dialog layout, rooted in a
 * LinearLayout. Callers either inflate the layout, optionally attaching it to a parent, or bind a
 * view they already have. Both routes end in bind, which looks up the two children in order and
 * constructs the holder only if both are present.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.WrapFirstPageContentViewPager;

public final class FilePropertiesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WrapFirstPageContentViewPager viewPager;

  private FilePropertiesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull WrapFirstPageContentViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePropertiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePropertiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that it can be bound the same way whether or not
    // attachToParent is set. The manual addView then requires a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.file_properties_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePropertiesDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tab_layout then view_pager. The first one not found leaves the block
    // with its ID in id, and that ID is turned into a resource name for the exception message.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapFirstPageContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new FilePropertiesDialogBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
