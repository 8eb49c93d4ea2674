/*
 * Collects five child views of the file_properties_tab_fragment layout under a FrameLayout root:
 * an error text, a linear layout, a progress bar, a scroll view and a swipe-refresh container.
 * Callers obtain it by inflating the layout or by binding an existing view. Every path passes
 * through bind, which looks up the children in a fixed order and refuses to build the holder
 * unless all five are present.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.ThemedSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FilePropertiesTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ThemedSwipeRefreshLayout swipeRefreshLayout;

  private FilePropertiesTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorText, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull ThemedSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePropertiesTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePropertiesTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the parent only supplies layout params. It is added to
    // the parent manually when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.file_properties_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePropertiesTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order, each time setting id first. If only scrollView is
    // absent, the three earlier lookups succeed and id is R.id.scrollView at the break. The
    // exception then names that resource, and swipeRefreshLayout is never searched.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      ThemedSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The unchecked FrameLayout cast happens only after all five lookups succeed.
      return new FilePropertiesTabFragmentBinding((FrameLayout) rootView, errorText, linearLayout,
          progress, scrollView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry form, so the message identifies both the
    // package and the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
