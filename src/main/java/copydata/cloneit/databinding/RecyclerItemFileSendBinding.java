/*
 * Wraps one inflated recycler_item_file_send layout, whose root is a LinearLayout, and holds
 * eleven of its child views in final fields so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order. It builds the instance
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * absent id. getRoot returns the same view that bind was given.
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

public final class RecyclerItemFileSendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFile;

  @NonNull
  public final ImageView imageViewFolder;

  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  @NonNull
  public final LinearLayout linearLayoutControl;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout relativePlayFile;

  @NonNull
  public final RelativeLayout relativeViewFile;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewPercentFile;

  @NonNull
  public final TextView textViewTotalLengthFile;

  /**
   * Private, so instances come only from bind, which calls this only after checking that every
   * view is non-null.
   */
  private RecyclerItemFileSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFile, @NonNull ImageView imageViewFolder,
      @NonNull ImageView imageViewTick, @NonNull LinearLayout linearDetailsFiles,
      @NonNull LinearLayout linearLayoutControl, @NonNull ProgressBar progressBarLoading,
      @NonNull RelativeLayout relativePlayFile, @NonNull RelativeLayout relativeViewFile,
      @NonNull TextView textViewNameFile, @NonNull TextView textViewPercentFile,
      @NonNull TextView textViewTotalLengthFile) {
    this.rootView = rootView;
    this.imageViewFile = imageViewFile;
    this.imageViewFolder = imageViewFolder;
    this.imageViewTick = imageViewTick;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutControl = linearLayoutControl;
    this.progressBarLoading = progressBarLoading;
    this.relativePlayFile = relativePlayFile;
    this.relativeViewFile = relativeViewFile;
    this.textViewNameFile = textViewNameFile;
    this.textViewPercentFile = textViewPercentFile;
    this.textViewTotalLengthFile = textViewTotalLengthFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_ attributes produce no LayoutParams, and the
   * view stays detached.
   */
  @NonNull
  public static RecyclerItemFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root rather than the
    // parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.recycler_item_file_send, parent, false);
    // Attaching is done by hand here, so passing true needs a non-null parent or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all eleven ids somewhere below it, since
   * ViewBindings.findChildViewById searches its children and not rootView itself; a root of
   * another type fails the cast in the return with a ClassCastException.
   */
  @NonNull
  public static RecyclerItemFileSendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // This order decides which id gets reported: if imageViewTick and textViewNameFile are both
      // absent, the message names imageViewTick because its check runs first.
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

      id = R.id.imageViewTick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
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

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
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

      // Reached only when all eleven lookups returned a view, so every constructor argument is
      // non-null.
      return new RecyclerItemFileSendBinding((LinearLayout) rootView, imageViewFile, imageViewFolder,
          imageViewTick, linearDetailsFiles, linearLayoutControl, progressBarLoading,
          relativePlayFile, relativeViewFile, textViewNameFile, textViewPercentFile,
          textViewTotalLengthFile);
    }
    // id still holds the value assigned just before the failing check; getResourceName turns it
    // into package:id/name form, so a missing progress bar gives a message ending in
    // id/progressBarLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
