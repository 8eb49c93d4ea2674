/*
 * Wraps the fragment_clean layout, whose root is a NestedScrollView, in an object holding typed
 * references to 18 child views: a button, five progress bars, a RecyclerView, a RelativeLayout,
 * nine text views and one plain View. Both inflate overloads inflate without attaching, attach by
 * hand if asked, and hand the root to bind. bind resolves every ID in declaration order and
 * returns a fully populated instance. Otherwise it stops at the first absent ID and throws, so no
 * partially filled binding ever reaches a caller.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class FragmentCleanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCleanUp;

  @NonNull
  public final ProgressBar progressBarLoadingImage;

  @NonNull
  public final ProgressBar progressBarLoadingLargeFile;

  @NonNull
  public final ProgressBar progressBarLoadingSound;

  @NonNull
  public final ProgressBar progressBarLoadingVideo;

  @NonNull
  public final ProgressBar progressBarPercent;

  @NonNull
  public final RecyclerView recyclerViewLargeFiles;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCapacityImage;

  @NonNull
  public final TextView textViewCapacityOther;

  @NonNull
  public final TextView textViewCapacitySounds;

  @NonNull
  public final TextView textViewCapacityVideo;

  @NonNull
  public final TextView textViewDetectedCleanUp;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewPercentOfTotal;

  @NonNull
  public final TextView textViewReleaseLargeFile;

  /**
   * Declared as plain View, so any view class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The parameters follow the same order bind passes them in. Several share a type, such as the
   * five ProgressBars and the nine TextViews, so a swap between two of them would still compile
   * but wire the wrong widget to a field.
   */
  private FragmentCleanBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonCleanUp,
      @NonNull ProgressBar progressBarLoadingImage,
      @NonNull ProgressBar progressBarLoadingLargeFile,
      @NonNull ProgressBar progressBarLoadingSound,
      @NonNull ProgressBar progressBarLoadingVideo, @NonNull ProgressBar progressBarPercent,
      @NonNull RecyclerView recyclerViewLargeFiles, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView, @NonNull TextView textViewCapacityImage,
      @NonNull TextView textViewCapacityOther, @NonNull TextView textViewCapacitySounds,
      @NonNull TextView textViewCapacityVideo, @NonNull TextView textViewDetectedCleanUp,
      @NonNull TextView textViewPercent, @NonNull TextView textViewPercentOfTotal,
      @NonNull TextView textViewReleaseLargeFile, @NonNull View view) {
    this.rootView = rootView;
    this.buttonCleanUp = buttonCleanUp;
    this.progressBarLoadingImage = progressBarLoadingImage;
    this.progressBarLoadingLargeFile = progressBarLoadingLargeFile;
    this.progressBarLoadingSound = progressBarLoadingSound;
    this.progressBarLoadingVideo = progressBarLoadingVideo;
    this.progressBarPercent = progressBarPercent;
    this.recyclerViewLargeFiles = recyclerViewLargeFiles;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textViewCapacityImage = textViewCapacityImage;
    this.textViewCapacityOther = textViewCapacityOther;
    this.textViewCapacitySounds = textViewCapacitySounds;
    this.textViewCapacityVideo = textViewCapacityVideo;
    this.textViewDetectedCleanUp = textViewDetectedCleanUp;
    this.textViewPercent = textViewPercent;
    this.textViewPercentOfTotal = textViewPercentOfTotal;
    this.textViewReleaseLargeFile = textViewReleaseLargeFile;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is built without container layout params and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params here, and
    // the next step adds the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below the root, so it finds the same views whether or not the root was
    // just added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each successful lookup falls through to the next. Any null breaks past the return to the
    // throw below, with id still holding the ID that failed. Example: if buttonCleanUp and all
    // five progress bars resolve but recyclerViewLargeFiles does not, id stays
    // R.id.recyclerViewLargeFiles and the message names it, even if later views are missing too.
    missingId: {
      id = R.id.buttonCleanUp;
      // A view found under this ID but of a different class fails this assignment with
      // ClassCastException, not with the missing-view exception.
      Button buttonCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCleanUp == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingImage;
      ProgressBar progressBarLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingImage == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingLargeFile;
      ProgressBar progressBarLoadingLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingLargeFile == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingSound;
      ProgressBar progressBarLoadingSound = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingSound == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingVideo;
      ProgressBar progressBarLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingVideo == null) {
        break missingId;
      }

      id = R.id.progressBarPercent;
      ProgressBar progressBarPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPercent == null) {
        break missingId;
      }

      id = R.id.recyclerViewLargeFiles;
      RecyclerView recyclerViewLargeFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLargeFiles == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewCapacityImage;
      TextView textViewCapacityImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacityImage == null) {
        break missingId;
      }

      id = R.id.textViewCapacityOther;
      TextView textViewCapacityOther = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacityOther == null) {
        break missingId;
      }

      id = R.id.textViewCapacitySounds;
      TextView textViewCapacitySounds = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacitySounds == null) {
        break missingId;
      }

      id = R.id.textViewCapacityVideo;
      TextView textViewCapacityVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCapacityVideo == null) {
        break missingId;
      }

      id = R.id.textViewDetectedCleanUp;
      TextView textViewDetectedCleanUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetectedCleanUp == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.textViewPercentOfTotal;
      TextView textViewPercentOfTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentOfTotal == null) {
        break missingId;
      }

      id = R.id.textViewReleaseLargeFile;
      TextView textViewReleaseLargeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewReleaseLargeFile == null) {
        break missingId;
      }

      id = R.id.view;
      // The target type is View, so for this ID only a missing view, never a wrong class, can stop
      // the binding.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView; any other root throws
      // ClassCastException here after all 18 lookups succeed.
      return new FragmentCleanBinding((NestedScrollView) rootView, buttonCleanUp,
          progressBarLoadingImage, progressBarLoadingLargeFile, progressBarLoadingSound,
          progressBarLoadingVideo, progressBarPercent, recyclerViewLargeFiles, relativeLayout,
          textView, textViewCapacityImage, textViewCapacityOther, textViewCapacitySounds,
          textViewCapacityVideo, textViewDetectedCleanUp, textViewPercent, textViewPercentOfTotal,
          textViewReleaseLargeFile, view);
    }
    // getResourceName returns the full package:type/entry form, so the message tells which layout
    // ID was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
