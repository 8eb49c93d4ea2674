/*
 * Binds one recycler_item_files layout, whose root is a ConstraintLayout, to typed fields for its
 * child views. The inflate overloads hand the new root to bind, which looks up nine children by id
 * in a fixed order and throws a NullPointerException naming the first one missing. viewClicks is
 * not looked up: it is the root itself, so it and getRoot always return the same object.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFilesBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; viewClicks refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFolder;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearDetailsFiles;

  /**
   * Typed as CardView, so the view with id linearLayoutSend in the layout must be a CardView
   * despite its name, or the assignment in bind fails.
   */
  @NonNull
  public final CardView linearLayoutSend;

  @NonNull
  public final TextView textViewFileCount;

  @NonNull
  public final TextView textViewNameFile;

  @NonNull
  public final TextView textViewSizeFile;

  @NonNull
  public final TextView textViewTimeFile;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout viewClicks;

  /**
   * Private, so bind is the only way in; it passes each child only after a null check.
   */
  private RecyclerItemFilesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFolder,
      @NonNull AppCompatImageView image, @NonNull LinearLayout linearDetailsFiles,
      @NonNull CardView linearLayoutSend, @NonNull TextView textViewFileCount,
      @NonNull TextView textViewNameFile, @NonNull TextView textViewSizeFile,
      @NonNull TextView textViewTimeFile, @NonNull AppCompatImageView thumbnail,
      @NonNull ConstraintLayout viewClicks) {
    this.rootView = rootView;
    this.cardFolder = cardFolder;
    this.image = image;
    this.linearDetailsFiles = linearDetailsFiles;
    this.linearLayoutSend = linearLayoutSend;
    this.textViewFileCount = textViewFileCount;
    this.textViewNameFile = textViewNameFile;
    this.textViewSizeFile = textViewSizeFile;
    this.textViewTimeFile = textViewTimeFile;
    this.thumbnail = thumbnail;
    this.viewClicks = viewClicks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams and the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.recycler_item_files, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.cardFolder;
      CardView cardFolder = ViewBindings.findChildViewById(rootView, id);
      if (cardFolder == null) {
        break missingId;
      }

      // This id constant comes from the com.airbnb.lottie R class, not copydata.cloneit.R, so the
      // lookup succeeds only if that integer equals the id the layout gives this view.
      id = com.airbnb.lottie.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearDetailsFiles;
      LinearLayout linearDetailsFiles = ViewBindings.findChildViewById(rootView, id);
      if (linearDetailsFiles == null) {
        break missingId;
      }

      id = R.id.linearLayoutSend;
      CardView linearLayoutSend = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSend == null) {
        break missingId;
      }

      id = R.id.textViewFileCount;
      TextView textViewFileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCount == null) {
        break missingId;
      }

      id = R.id.textViewNameFile;
      TextView textViewNameFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFile == null) {
        break missingId;
      }

      id = R.id.textViewSizeFile;
      TextView textViewSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeFile == null) {
        break missingId;
      }

      id = R.id.textViewTimeFile;
      TextView textViewTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeFile == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById only searches below
      // rootView.
      ConstraintLayout viewClicks = (ConstraintLayout) rootView;

      return new RecyclerItemFilesBinding((ConstraintLayout) rootView, cardFolder, image,
          linearDetailsFiles, linearLayoutSend, textViewFileCount, textViewNameFile,
          textViewSizeFile, textViewTimeFile, thumbnail, viewClicks);
    }
    // Builds a message such as one ending in id/thumbnail from the id of the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
