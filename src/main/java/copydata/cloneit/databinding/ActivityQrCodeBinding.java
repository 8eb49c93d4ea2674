/*
 * Gives typed access to the views of the activity_qr_code layout: a QR finder view with its
 * background and stub, back and flash controls, and a task area holding a help text, a progress
 * bar and an interrupt button. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up all ten
 * child views by id and throws one exception naming the first one that is absent. Beyond these
 * final view references the class keeps no state.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;
import copydata.cloneit.ui.QrCodeFinderView;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewFlash;

  @NonNull
  public final RelativeLayout mTaskContainer;

  @NonNull
  public final AppCompatButton mTaskInterruptButton;

  @NonNull
  public final QrCodeFinderView qrCodeFinderView;

  @NonNull
  public final View qrCodeViewBackground;

  /**
   * Holds the stub object itself, not any layout it may inflate later.
   */
  @NonNull
  public final ViewStub qrCodeViewStub;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeLayoutFlash;

  @NonNull
  public final TextView taskHelpText;

  @NonNull
  public final ProgressBar taskProgressBar;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewFlash, @NonNull RelativeLayout mTaskContainer,
      @NonNull AppCompatButton mTaskInterruptButton, @NonNull QrCodeFinderView qrCodeFinderView,
      @NonNull View qrCodeViewBackground, @NonNull ViewStub qrCodeViewStub,
      @NonNull RelativeLayout relativeLayoutBack, @NonNull RelativeLayout relativeLayoutFlash,
      @NonNull TextView taskHelpText, @NonNull ProgressBar taskProgressBar) {
    this.rootView = rootView;
    this.imageViewFlash = imageViewFlash;
    this.mTaskContainer = mTaskContainer;
    this.mTaskInterruptButton = mTaskInterruptButton;
    this.qrCodeFinderView = qrCodeFinderView;
    this.qrCodeViewBackground = qrCodeViewBackground;
    this.qrCodeViewStub = qrCodeViewStub;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutFlash = relativeLayoutFlash;
    this.taskHelpText = taskHelpText;
    this.taskProgressBar = taskProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. Inflating with attachToRoot true would
    // return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error code
    // below, with id still holding the lookup that failed. Lookups stop at the first miss.
    missingId: {
      id = R.id.imageView_flash;
      ImageView imageViewFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlash == null) {
        break missingId;
      }

      id = R.id.mTaskContainer;
      RelativeLayout mTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (mTaskContainer == null) {
        break missingId;
      }

      id = R.id.mTaskInterruptButton;
      AppCompatButton mTaskInterruptButton = ViewBindings.findChildViewById(rootView, id);
      if (mTaskInterruptButton == null) {
        break missingId;
      }

      id = R.id.qr_code_FinderView;
      QrCodeFinderView qrCodeFinderView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFinderView == null) {
        break missingId;
      }

      id = R.id.qr_code_View_Background;
      View qrCodeViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViewBackground == null) {
        break missingId;
      }

      id = R.id.qr_code_ViewStub;
      ViewStub qrCodeViewStub = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViewStub == null) {
        break missingId;
      }

      id = R.id.relativeLayout_back;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout_flash;
      RelativeLayout relativeLayoutFlash = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFlash == null) {
        break missingId;
      }

      id = R.id.task_help_text;
      TextView taskHelpText = ViewBindings.findChildViewById(rootView, id);
      if (taskHelpText == null) {
        break missingId;
      }

      id = R.id.task_progress_bar;
      ProgressBar taskProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, imageViewFlash, mTaskContainer,
          mTaskInterruptButton, qrCodeFinderView, qrCodeViewBackground, qrCodeViewStub,
          relativeLayoutBack, relativeLayoutFlash, taskHelpText, taskProgressBar);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // copydata.cloneit:id/task_help_text when every earlier view was found but the help text was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
