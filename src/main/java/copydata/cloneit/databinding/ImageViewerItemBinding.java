/*
 * Wraps one image_viewer_item layout, which holds an error text, a PhotoView, a subsampling
 * large-image view and a progress bar under a FrameLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the four views in the order errorText, image, largeImage,
 * progress, and builds the holder only when all are present. The holder keeps nothing but these
 * final view references.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.SaveStateSubsamplingScaleImageView;

public final class ImageViewerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final SaveStateSubsamplingScaleImageView largeImage;

  @NonNull
  public final ProgressBar progress;

  private ImageViewerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText,
      @NonNull PhotoView image, @NonNull SaveStateSubsamplingScaleImageView largeImage,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.image = image;
    this.largeImage = largeImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_viewer_item, parent, false);
    // When attachToParent is true the inflated root is added as the last child of parent; with the
    // single-argument overload parent is null and this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.largeImage;
      SaveStateSubsamplingScaleImageView largeImage = ViewBindings.findChildViewById(rootView,
          R.id.largeImage);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of some other layout.
      return new ImageViewerItemBinding((FrameLayout) rootView, errorText, image, largeImage,
          progress);
    }
    // Only the first missing view is named: if both image and progress are absent, the break after
    // the image lookup leaves id at R.id.image and progress is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
