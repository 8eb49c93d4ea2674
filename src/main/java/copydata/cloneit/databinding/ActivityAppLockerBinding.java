/*
 * Holds typed references to the app-locker screen's views under a ConstraintLayout root. These
 * include two background images, a list frame, back and settings images, a linear container, a
 * total-count text and an included loading layout. inflate builds the layout and hands it to bind,
 * which checks each id in order and throws a NullPointerException naming the first one missing.
 * The loading section is exposed as its own nested ItemLoadingBinding rather than as a bare view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityAppLockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBlue;

  @NonNull
  public final AppCompatImageView bgTransparentBlack;

  @NonNull
  public final FrameLayout frameListAppLock;

  @NonNull
  public final AppCompatImageView imgBackAppLock;

  @NonNull
  public final AppCompatImageView imgSettingAppLock;

  @NonNull
  public final LinearLayoutCompat linearFrameApp;

  /**
   * Nested binding for the included loading layout, so its parts are reached through that
   * binding's own fields instead of through a single view.
   */
  @NonNull
  public final ItemLoadingBinding progressAppLock;

  @NonNull
  public final AppCompatTextView tvTotalAppLock;

  private ActivityAppLockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBlue, @NonNull AppCompatImageView bgTransparentBlack,
      @NonNull FrameLayout frameListAppLock, @NonNull AppCompatImageView imgBackAppLock,
      @NonNull AppCompatImageView imgSettingAppLock, @NonNull LinearLayoutCompat linearFrameApp,
      @NonNull ItemLoadingBinding progressAppLock, @NonNull AppCompatTextView tvTotalAppLock) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.bgTransparentBlack = bgTransparentBlack;
    this.frameListAppLock = frameListAppLock;
    this.imgBackAppLock = imgBackAppLock;
    this.imgSettingAppLock = imgSettingAppLock;
    this.linearFrameApp = linearFrameApp;
    this.progressAppLock = progressAppLock;
    this.tvTotalAppLock = tvTotalAppLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLockerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being sought, so a break reports that one. The order follows
    // the fields: for example, with progress_app_lock and tv_total_app_lock both absent,
    // progress_app_lock is named.
    missingId: {
      id = R.id.bg_blue;
      AppCompatImageView bgBlue = rootView.findViewById(R.id.bg_blue);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.bg_transparent_black;
      AppCompatImageView bgTransparentBlack = rootView.findViewById(R.id.bg_transparent_black);
      if (bgTransparentBlack == null) {
        break missingId;
      }

      id = R.id.frame_list_app_lock;
      FrameLayout frameListAppLock = rootView.findViewById(R.id.frame_list_app_lock);
      if (frameListAppLock == null) {
        break missingId;
      }

      id = R.id.img_back_app_lock;
      AppCompatImageView imgBackAppLock = rootView.findViewById(R.id.img_back_app_lock);
      if (imgBackAppLock == null) {
        break missingId;
      }

      id = R.id.img_setting_app_lock;
      AppCompatImageView imgSettingAppLock = rootView.findViewById(R.id.img_setting_app_lock);
      if (imgSettingAppLock == null) {
        break missingId;
      }

      id = R.id.linear_frame_app;
      LinearLayoutCompat linearFrameApp = rootView.findViewById(R.id.linear_frame_app);
      if (linearFrameApp == null) {
        break missingId;
      }

      id = R.id.progress_app_lock;
      // Found as a plain View and then wrapped in its nested binding; tvTotalAppLock is looked up
      // only after this wrapping returns.
      View progressAppLock = rootView.findViewById(R.id.progress_app_lock);
      if (progressAppLock == null) {
        break missingId;
      }
      ItemLoadingBinding binding_progressAppLock = ItemLoadingBinding.bind(progressAppLock);

      id = R.id.tv_total_app_lock;
      AppCompatTextView tvTotalAppLock = rootView.findViewById(R.id.tv_total_app_lock);
      if (tvTotalAppLock == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException
      // results.
      return new ActivityAppLockerBinding((ConstraintLayout) rootView, bgBlue, bgTransparentBlack,
          frameListAppLock, imgBackAppLock, imgSettingAppLock, linearFrameApp,
          binding_progressAppLock, tvTotalAppLock);
    }
    // The numeric id is converted to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
