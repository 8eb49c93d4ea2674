/*
 * Binds a list-row layout with a LinearLayout root that holds two image views, two nested
 * LinearLayouts, a progress bar, three RelativeLayouts and four text views, all exposed as public
 * final fields. Both inflate overloads inflate the row unattached, optionally add it to a parent,
 * and then call bind. bind resolves the twelve children one by one in a fixed order and builds the
 * object only when every lookup returns a view. The first null lookup stops the search and is
 * reported by resource name in a NullPointerException, so a layout edit that drops or renames any
 * of these ids fails at bind time rather than later.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFileReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewFolder;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout relativeLayoutOpenFile;

  @NonNull
  public final RelativeLayout relativePlayFile;

  @NonNull
  public final RelativeLayout relativeViewFile;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewOpenFile;

  @NonNull
  public final TextView textViewPercentFile;

  @NonNull
  public final TextView textViewTotalLengthFile;

  /**
   * Private, and called only from bind once all twelve lookups have succeeded, so the public
   * fields are never null on any instance; adding a field means extending this signature, the
   * assignments and bind together.
   */
  private RecyclerItemFileReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFile, @NonNull ImageView imageViewFolder,
      @NonNull LinearLayout linearDetailsFiles, @NonNull LinearLayout linearLayoutControl,
      @NonNull ProgressBar progressBarLoading, @NonNull RelativeLayout relativeLayoutOpenFile,
      @NonNull RelativeLayout relativePlayFile, @NonNull RelativeLayout relativeViewFile,
      @NonNull TextView textViewNameFile, @NonNull TextView textViewOpenFile,
      @NonNull TextView textViewPercentFile, @NonNull TextView textViewTotalLengthFile) {
    this.rootView = rootView;
    this.imageViewFile = imageViewFile;
    this.imageViewFolder = imageViewFolder;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutControl = linearLayoutControl;
    this.progressBarLoading = progressBarLoading;
    this.relativeLayoutOpenFile = relativeLayoutOpenFile;
    this.relativePlayFile = relativePlayFile;
    this.relativeViewFile = relativeViewFile;
    this.textViewNameFile = textViewNameFile;
    this.textViewOpenFile = textViewOpenFile;
    this.textViewPercentFile = textViewPercentFile;
    this.textViewTotalLengthFile = textViewTotalLengthFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row itself for bind; if
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.recycler_item_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFileReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Every lookup first stores its id in id, which is what lets the error path below name the
      // view that was not found.
      id = R.id.imageViewFile;
      ImageView imageViewFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFile == null) {
        break missingId;
      }

      id = R.id.imageViewFolder;
      ImageView imageViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFolder == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutControl;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControl == null) {
        break missingId;
      }

      // The progress bar is looked up like every other child; a layout variant without it fails
      // here and none of the later seven ids are checked.
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOpenFile;
      RelativeLayout relativeLayoutOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOpenFile == null) {
        break missingId;
      }

      id = R.id.relativePlayFile;
      RelativeLayout relativePlayFile = ViewBindings.findChildViewById(rootView, id);
      if (relativePlayFile == null) {
        break missingId;
      }

      id = R.id.relativeViewFile;
      RelativeLayout relativeViewFile = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewFile == null) {
        break missingId;
      }

      id = R.id.textViewNameFile;
      TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFile == null) {
        break missingId;
      }

      id = R.id.textViewOpenFile;
      TextView textViewOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenFile == null) {
        break missingId;
      }

      id = R.id.textViewPercentFile;
      TextView textViewPercentFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentFile == null) {
        break missingId;
      }

      id = R.id.textViewTotalLengthFile;
      TextView textViewTotalLengthFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLengthFile == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all twelve lookups pass; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new RecyclerItemFileReceiveBinding((LinearLayout) rootView, imageViewFile,
          imageViewFolder, linearDetailsFiles, linearLayoutControl, progressBarLoading,
          relativeLayoutOpenFile, relativePlayFile, relativeViewFile, textViewNameFile,
          textViewOpenFile, textViewPercentFile, textViewTotalLengthFile);
    }
    // id holds the lookup that broke out: if everything up to relativePlayFile is found but
    // relativeViewFile is not, the message names relativeViewFile even if later ids are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
