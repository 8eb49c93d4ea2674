/*
 * Binds the activity_native_ads_activty layout, keeping its RelativeLayout root and the single
 * child found under R.id.ll. Inflate builds the tree and passes the root to bind. Bind either
 * returns a binding with both references set or throws naming the missing id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityNativeAdsActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private ActivityNativeAdsActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeAdsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeAdsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_native_ads_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeAdsActivtyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, jumps to the error below.
    int id;
    missingId: {
      // id is assigned before the lookup, so after a break it still holds the id that failed.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when the child was found. The root must be a RelativeLayout for this cast.
      return new ActivityNativeAdsActivtyBinding((RelativeLayout) rootView, ll);
    }
    // The resource name makes the failure message readable instead of showing the raw numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
