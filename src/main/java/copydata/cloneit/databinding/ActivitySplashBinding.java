/*
 * Holds typed references into the splash layout, whose root is a ConstraintLayout, so callers
 * reach its six named children without repeated lookups. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the result to bind. bind resolves the children
 * in declaration order and either builds the binding or throws on the first missing ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by the private constructor and non-null in every instance, since bind checks each
   * lookup before constructing.
   */
  @NonNull
  public final AppCompatImageView imageLoadingAds;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSplash;

  @NonNull
  public final LinearLayout viewLoadingAds;

  @NonNull
  public final LinearLayout viewProgress;

  @NonNull
  public final CardView viewSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLoadingAds, @NonNull ProgressBar progressBar,
      @NonNull TextView textSplash, @NonNull LinearLayout viewLoadingAds,
      @NonNull LinearLayout viewProgress, @NonNull CardView viewSplash) {
    this.rootView = rootView;
    this.imageLoadingAds = imageLoadingAds;
    this.progressBar = progressBar;
    this.textSplash = textSplash;
    this.viewLoadingAds = viewLoadingAds;
    this.viewProgress = viewProgress;
    this.viewSplash = viewSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root's layout params unresolved
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater and adds the view itself, so root is always the inflated layout
   * and not the parent; a true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the ID that failed.
    int id;
    missingId: {
      id = R.id.image_loading_ads;
      AppCompatImageView imageLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingAds == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_splash;
      TextView textSplash = ViewBindings.findChildViewById(rootView, id);
      if (textSplash == null) {
        break missingId;
      }

      id = R.id.view_loading_ads;
      LinearLayout viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }

      id = R.id.view_progress;
      LinearLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Last check in the block; once all six lookups succeed, rootView must also be a
      // ConstraintLayout for the cast below to succeed.
      id = R.id.view_splash;
      CardView viewSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageLoadingAds, progressBar,
          textSplash, viewLoadingAds, viewProgress, viewSplash);
    }
    // If image_loading_ads and progressBar are present but text_splash is not, id still holds
    // R.id.text_splash here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
