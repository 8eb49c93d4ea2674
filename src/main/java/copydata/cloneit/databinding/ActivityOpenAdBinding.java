/*
 * Binds the open-ad screen layout, whose only required child is the loading container
 * viewLoadingAds. inflate builds the tree and passes the root to bind, which checks that one child
 * and wraps it together with the root.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityOpenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewLoadingAds;

  private ActivityOpenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewLoadingAds) {
    this.rootView = rootView;
    this.viewLoadingAds = viewLoadingAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAdBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the id is used directly in both the lookup
    // and the error message.
    ConstraintLayout viewLoadingAds = ViewBindings.findChildViewById(rootView, R.id.viewLoadingAds);
    if (viewLoadingAds == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewLoadingAds);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException, after the
    // child check has passed.
    return new ActivityOpenAdBinding((ConstraintLayout) rootView, viewLoadingAds);
  }
}
