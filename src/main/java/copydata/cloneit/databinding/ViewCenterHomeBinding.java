/*
 * Holds typed references to seven views of the view_center_home layout under a LinearLayout root:
 * a CircularProgressBar, four TextViews and two RelativeLayouts. Callers can either inflate, which
 * builds the tree and may add it to a parent, or call bind on a tree they already hold. Both paths
 * end in bind, which resolves every id once, in a fixed order, and stops at the first one that is
 * absent. Once built, the holder's fields never change, so one lookup serves every later access.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import copydata.cloneit.R;

public final class ViewCenterHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind requires the view it receives to be a LinearLayout and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView freeStorage;

  @NonNull
  public final TextView progress;

  @NonNull
  public final RelativeLayout relativeClean;

  @NonNull
  public final TextView totalStorage;

  @NonNull
  public final TextView viewClean;

  @NonNull
  public final RelativeLayout viewProgress;

  private ViewCenterHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull TextView freeStorage,
      @NonNull TextView progress, @NonNull RelativeLayout relativeClean,
      @NonNull TextView totalStorage, @NonNull TextView viewClean,
      @NonNull RelativeLayout viewProgress) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.freeStorage = freeStorage;
    this.progress = progress;
    this.relativeClean = relativeClean;
    this.totalStorage = totalStorage;
    this.viewClean = viewClean;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the inflated root, not
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_center_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCenterHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the code after the labeled block
    // reports exactly the view whose search returned null.
    int id;
    missingId: {
      id = R.id.circular_progressBar;
      // findViewById takes its return type from the local variable. A view with this id but a
      // different class throws ClassCastException here instead of returning null.
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.free_storage;
      TextView freeStorage = rootView.findViewById(id);
      if (freeStorage == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_clean;
      RelativeLayout relativeClean = rootView.findViewById(id);
      if (relativeClean == null) {
        break missingId;
      }

      id = R.id.total_storage;
      TextView totalStorage = rootView.findViewById(id);
      if (totalStorage == null) {
        break missingId;
      }

      id = R.id.view_clean;
      TextView viewClean = rootView.findViewById(id);
      if (viewClean == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use underscores. The lookup needs the
      // exact name from R.id, so renaming the id in the layout also requires changing this line.
      id = R.id.viewProgress;
      RelativeLayout viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which is what the @NonNull
      // fields rely on.
      return new ViewCenterHomeBinding((LinearLayout) rootView, circularProgressBar, freeStorage,
          progress, relativeClean, totalStorage, viewClean, viewProgress);
    }
    // getResourceName turns the integer id into package:type/entry text, so the exception message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
