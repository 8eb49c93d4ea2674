/*
 * Binds the about_fragment layout to typed fields so callers reach its nine child views without id
 * lookups. inflate turns the layout into a view and hands it to bind, which locates each required
 * child in a fixed order and builds the binding only when every one is found. A missing child ends
 * the process with a NullPointerException that names its resource id, so callers get either a
 * complete binding or none.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class AboutFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the CoordinatorLayout that bind
   * casts the inflated view to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout authorGitHubLayout;

  @NonNull
  public final LinearLayout authorGooglePlusLayout;

  @NonNull
  public final LinearLayout authorNameLayout;

  @NonNull
  public final LinearLayout authorTwitterLayout;

  @NonNull
  public final LinearLayout gitHubLayout;

  @NonNull
  public final LinearLayout licensesLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every child has been found non-null.
   */
  private AboutFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout authorGitHubLayout, @NonNull LinearLayout authorGooglePlusLayout,
      @NonNull LinearLayout authorNameLayout, @NonNull LinearLayout authorTwitterLayout,
      @NonNull LinearLayout gitHubLayout, @NonNull LinearLayout licensesLayout,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authorGitHubLayout = authorGitHubLayout;
    this.authorGooglePlusLayout = authorGooglePlusLayout;
    this.authorNameLayout = authorNameLayout;
    this.authorTwitterLayout = authorTwitterLayout;
    this.gitHubLayout = gitHubLayout;
    this.licensesLayout = licensesLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // Attachment happens here rather than inside the inflater so bind always receives the layout's
    // own root, not the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error code below with id still holding the id that was not found.
    missingId: {
      id = R.id.authorGitHubLayout;
      LinearLayout authorGitHubLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorGitHubLayout == null) {
        break missingId;
      }

      id = R.id.authorGooglePlusLayout;
      LinearLayout authorGooglePlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorGooglePlusLayout == null) {
        break missingId;
      }

      id = R.id.authorNameLayout;
      LinearLayout authorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorNameLayout == null) {
        break missingId;
      }

      id = R.id.authorTwitterLayout;
      LinearLayout authorTwitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorTwitterLayout == null) {
        break missingId;
      }

      id = R.id.gitHubLayout;
      LinearLayout gitHubLayout = ViewBindings.findChildViewById(rootView, id);
      if (gitHubLayout == null) {
        break missingId;
      }

      id = R.id.licensesLayout;
      LinearLayout licensesLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensesLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // CoordinatorLayout.
      return new AboutFragmentBinding((CoordinatorLayout) rootView, authorGitHubLayout,
          authorGooglePlusLayout, authorNameLayout, authorTwitterLayout, gitHubLayout,
          licensesLayout, privacyPolicyLayout, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the toolbar is missing, the eight lookups before it pass and the
    // message carries the full resource name of the toolbar id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
