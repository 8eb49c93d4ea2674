/*
 * Wraps the share-files layout, whose root is a LinearLayout, in an object with one typed field
 * per child view it needs. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both routes end in bind, which finds each
 * child by its resource ID in a fixed order. It stops and throws at the first ID it cannot find;
 * otherwise it passes every view to the private constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityShareFilesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView downloadApk;

  @NonNull
  public final AppCompatImageView imag;

  @NonNull
  public final LinearLayout inviteMessageLinear;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayoutShare;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeLayoutCopy;

  @NonNull
  public final RelativeLayout relativeLayoutEmail;

  @NonNull
  public final RelativeLayout relativeLayoutSms;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityShareFilesBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadApk,
      @NonNull AppCompatImageView imag, @NonNull LinearLayout inviteMessageLinear,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearLayoutShare,
      @NonNull ProgressBar progressBarLoading, @NonNull RelativeLayout relativeLayoutBack,
      @NonNull RelativeLayout relativeLayoutCopy, @NonNull RelativeLayout relativeLayoutEmail,
      @NonNull RelativeLayout relativeLayoutSms) {
    this.rootView = rootView;
    this.downloadApk = downloadApk;
    this.imag = imag;
    this.inviteMessageLinear = inviteMessageLinear;
    this.linear = linear;
    this.linearLayoutShare = linearLayoutShare;
    this.progressBarLoading = progressBarLoading;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutCopy = relativeLayoutCopy;
    this.relativeLayoutEmail = relativeLayoutEmail;
    this.relativeLayoutSms = relativeLayoutSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
   * against a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityShareFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
   * returns the parent instead of the inflated root when it attaches, and bind needs the root. A
   * true attachToParent needs a non-null parent, since parent.addView is called on it; a parent
   * with false only supplies layout params.
   */
  @NonNull
  public static ActivityShareFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in declaration order, and the final cast requires rootView to be a
   * LinearLayout, or a ClassCastException follows.
   */
  @NonNull
  public static ActivityShareFilesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the first view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the remaining lookups and the return, and falls
    // through to the error path; the block only finishes normally by returning.
    missingId: {
      id = R.id.download_apk;
      TextView downloadApk = ViewBindings.findChildViewById(rootView, id);
      if (downloadApk == null) {
        break missingId;
      }

      id = R.id.imag;
      AppCompatImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.invite_message_linear;
      LinearLayout inviteMessageLinear = ViewBindings.findChildViewById(rootView, id);
      if (inviteMessageLinear == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayoutShare;
      LinearLayout linearLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShare == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCopy;
      RelativeLayout relativeLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCopy == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEmail;
      RelativeLayout relativeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSms;
      RelativeLayout relativeLayoutSms = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSms == null) {
        break missingId;
      }

      return new ActivityShareFilesBinding((LinearLayout) rootView, downloadApk, imag,
          inviteMessageLinear, linear, linearLayoutShare, progressBarLoading, relativeLayoutBack,
          relativeLayoutCopy, relativeLayoutEmail, relativeLayoutSms);
    }
    // getResourceName yields the full package:type/entry name; for example, if download_apk and
    // imag are found but invite_message_linear is not, id is R.id.invite_message_linear and the
    // message ends in id/invite_message_linear.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null result, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
