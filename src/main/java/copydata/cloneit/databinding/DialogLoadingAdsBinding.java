/*
 * Binds the dialog_loading_ads layout, a ConstraintLayout root containing a single ProgressBar.
 * bind needs only that one child, so the labeled block has a single check before construction.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

/**
 * Provides direct reference to all views that have an ID in a given layout.
 */
public final class DialogLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressAds;

  private DialogLoadingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressAds) {
    this.rootView = rootView;
    this.progressAds = progressAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is written progress_ads while the field is progressAds, so a missing view
      // is reported under the underscored name, for example package:id/progress_ads.
      id = R.id.progress_ads;
      ProgressBar progressAds = ViewBindings.findChildViewById(rootView, id);
      if (progressAds == null) {
        break missingId;
      }

      // Reaching this line means progressAds was found; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new DialogLoadingAdsBinding((ConstraintLayout) rootView, progressAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
