/*
 * Wraps the items_clean layout: a LinearLayout root with two TextViews, bytes and textTask, and a
 * ProgressBar, progress. bind resolves them in that order, bytes, progress, textTask, and
 * constructs the binding only when all three exist. Otherwise the labeled block is left at the
 * first gap, and a NullPointerException reports that id's resource name.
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

import copydata.cloneit.R;

public final class ItemsCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bytes;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textTask;

  private ItemsCleanBinding(@NonNull LinearLayout rootView, @NonNull TextView bytes,
      @NonNull ProgressBar progress, @NonNull TextView textTask) {
    this.rootView = rootView;
    this.bytes = bytes;
    this.progress = progress;
    this.textTask = textTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater leaves the root detached, so the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.items_clean, parent, false);
    if (attachToParent) {
      // NullPointerException when the flag is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsCleanBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bytes;
      TextView bytes = rootView.findViewById(id);
      if (bytes == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textTask;
      TextView textTask = rootView.findViewById(id);
      if (textTask == null) {
        break missingId;
      }

      return new ItemsCleanBinding((LinearLayout) rootView, bytes, progress, textTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if progress is absent, bytes was found and id still holds R.id.progress, so the
    // message names progress and textTask is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
