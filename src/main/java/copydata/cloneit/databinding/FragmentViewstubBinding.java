/*
 * Wraps the fragment_viewstub layout, exposing a FrameLayout, a ViewStub, a ProgressBar and the
 * root LinearLayout as typed fields. The inflate overloads build the tree and pass the root to
 * bind. bind looks up three children by ID in order, reuses the root itself as loadingView, and
 * throws a NullPointerException naming the first child it cannot find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentViewstubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ViewStub fragmentViewStub;

  @NonNull
  public final ProgressBar inflateProgressbar;

  /**
   * Not looked up by ID: it holds the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout loadingView;

  private FragmentViewstubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ViewStub fragmentViewStub,
      @NonNull ProgressBar inflateProgressbar, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.fragmentViewStub = fragmentViewStub;
    this.inflateProgressbar = inflateProgressbar;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the LinearLayout root, not parent, while parent still
    // supplies layout params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewstubBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if fl_adplaceholder is
    // found but fragmentViewStub is not, id equals R.id.fragmentViewStub at the break, and the
    // progress bar lookup is skipped.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.fragmentViewStub;
      // A ViewStub removes itself from its parent once it is inflated, so bind has to run before
      // the stub is inflated, or this lookup finds nothing and bind throws.
      ViewStub fragmentViewStub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewStub == null) {
        break missingId;
      }

      id = R.id.inflateProgressbar;
      ProgressBar inflateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (inflateProgressbar == null) {
        break missingId;
      }

      // Because the root is cast here rather than searched for, this field cannot trigger the
      // missing-view exception.
      LinearLayout loadingView = (LinearLayout) rootView;

      return new FragmentViewstubBinding((LinearLayout) rootView, flAdplaceholder, fragmentViewStub,
          inflateProgressbar, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
