/*
 * Binds the shared progress dialog layout, a LinearLayout holding a message TextView and a
 * ProgressBar. Either inflate overload builds the tree and calls bind. bind finds the two children
 * in order and builds the instance, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ViewCommonProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commProgressDialogMsg;

  @NonNull
  public final ProgressBar commProgressDialogProgress;

  private ViewCommonProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commProgressDialogMsg, @NonNull ProgressBar commProgressDialogProgress) {
    this.rootView = rootView;
    this.commProgressDialogMsg = commProgressDialogMsg;
    this.commProgressDialogProgress = commProgressDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; when attachToParent is true the root is
    // added to the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.view_common_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block leaves it at the ID that
    // failed, with the message view checked before the progress bar.
    missingId: {
      id = R.id.comm_progress_dialog_msg;
      TextView commProgressDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (commProgressDialogMsg == null) {
        break missingId;
      }

      id = R.id.comm_progress_dialog_progress;
      ProgressBar commProgressDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (commProgressDialogProgress == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ViewCommonProgressDialogBinding((LinearLayout) rootView, commProgressDialogMsg,
          commProgressDialogProgress);
    }
    // Builds the error text from the failed child's resource name, not its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
