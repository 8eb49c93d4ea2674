/*
 * Holds typed references to the id'd views of the conflict dialog layout, so callers reach them as
 * fields instead of calling findViewById themselves. Both inflate overloads end in bind, which
 * looks up fourteen child views beneath the root in a fixed order and passes them, with the root,
 * to the private constructor. The references never change after construction. They point at the
 * views in the hierarchy, so changes made through the fields show on screen. A layout that lacks
 * any of these ids makes bind throw rather than return a partly filled binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

import me.zhanghai.android.materialedittext.MaterialEditText;

public final class FileJobConflictDialogViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final MaterialEditText nameEdit;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final Button resetNameButton;

  @NonNull
  public final ImageView showNameArrowImage;

  @NonNull
  public final LinearLayout showNameLayout;

  @NonNull
  public final ImageView sourceBadgeImage;

  @NonNull
  public final TextView sourceDescriptionText;

  @NonNull
  public final ImageView sourceIconImage;

  @NonNull
  public final TextView sourceNameText;

  @NonNull
  public final ImageView targetBadgeImage;

  @NonNull
  public final TextView targetDescriptionText;

  @NonNull
  public final ImageView targetIconImage;

  @NonNull
  public final TextView targetNameText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; nothing here checks for null again.
   */
  private FileJobConflictDialogViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
      @NonNull MaterialEditText nameEdit, @NonNull LinearLayout nameLayout,
      @NonNull Button resetNameButton, @NonNull ImageView showNameArrowImage,
      @NonNull LinearLayout showNameLayout, @NonNull ImageView sourceBadgeImage,
      @NonNull TextView sourceDescriptionText, @NonNull ImageView sourceIconImage,
      @NonNull TextView sourceNameText, @NonNull ImageView targetBadgeImage,
      @NonNull TextView targetDescriptionText, @NonNull ImageView targetIconImage,
      @NonNull TextView targetNameText) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.resetNameButton = resetNameButton;
    this.showNameArrowImage = showNameArrowImage;
    this.showNameLayout = showNameLayout;
    this.sourceBadgeImage = sourceBadgeImage;
    this.sourceDescriptionText = sourceDescriptionText;
    this.sourceIconImage = sourceIconImage;
    this.sourceNameText = sourceNameText;
    this.targetBadgeImage = targetBadgeImage;
    this.targetDescriptionText = targetDescriptionText;
    this.targetIconImage = targetIconImage;
    this.targetNameText = targetNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add the returned
   * root to a hierarchy itself.
   */
  @NonNull
  public static FileJobConflictDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobConflictDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the new root is returned even when a parent is
    // given; the parent then only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.file_job_conflict_dialog_view, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobConflictDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A failed lookup breaks straight to the error path with id still holding the id that failed;
    // reaching the return inside means all fourteen views were found. Example: if nameEdit and
    // targetNameText are both missing, the break after the nameEdit lookup fires first, so only
    // nameEdit is reported.
    missingId: {
      id = R.id.allCheck;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      MaterialEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.resetNameButton;
      Button resetNameButton = ViewBindings.findChildViewById(rootView, id);
      if (resetNameButton == null) {
        break missingId;
      }

      id = R.id.showNameArrowImage;
      ImageView showNameArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (showNameArrowImage == null) {
        break missingId;
      }

      id = R.id.showNameLayout;
      LinearLayout showNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (showNameLayout == null) {
        break missingId;
      }

      id = R.id.sourceBadgeImage;
      ImageView sourceBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceBadgeImage == null) {
        break missingId;
      }

      id = R.id.sourceDescriptionText;
      TextView sourceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescriptionText == null) {
        break missingId;
      }

      id = R.id.sourceIconImage;
      ImageView sourceIconImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceIconImage == null) {
        break missingId;
      }

      id = R.id.sourceNameText;
      TextView sourceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameText == null) {
        break missingId;
      }

      id = R.id.targetBadgeImage;
      ImageView targetBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (targetBadgeImage == null) {
        break missingId;
      }

      id = R.id.targetDescriptionText;
      TextView targetDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (targetDescriptionText == null) {
        break missingId;
      }

      id = R.id.targetIconImage;
      ImageView targetIconImage = ViewBindings.findChildViewById(rootView, id);
      if (targetIconImage == null) {
        break missingId;
      }

      id = R.id.targetNameText;
      TextView targetNameText = ViewBindings.findChildViewById(rootView, id);
      if (targetNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which is a different
      // failure from the missing-view error below.
      return new FileJobConflictDialogViewBinding((LinearLayout) rootView, allCheck, nameEdit,
          nameLayout, resetNameButton, showNameArrowImage, showNameLayout, sourceBadgeImage,
          sourceDescriptionText, sourceIconImage, sourceNameText, targetBadgeImage,
          targetDescriptionText, targetIconImage, targetNameText);
    }
    // Turns the numeric id into its resource name so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
