/*
 * Wraps an image-viewing screen's layout, exposing its RelativeLayout root and seven children (an
 * AppCompatImageView, an ImageView, a TextView and four LinearLayouts) as final fields. The
 * inflate overloads create the view tree and hand it to bind. bind resolves each child in a fixed
 * order and either returns a fully populated binding or throws, so no instance ever holds a null
 * field.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityBravoCompanyViewImageBinding implements ViewBinding {
  /**
   * The top-level inflated view; bind casts it to RelativeLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final LinearLayout mLnBottom;

  @NonNull
  public final LinearLayout mLnTop;

  @NonNull
  public final TextView mTvTitles;

  @NonNull
  public final LinearLayout share;

  private ActivityBravoCompanyViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout info, @NonNull AppCompatImageView ivPhoto, @NonNull ImageView mImgBack,
      @NonNull LinearLayout mLnBottom, @NonNull LinearLayout mLnTop, @NonNull TextView mTvTitles,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.info = info;
    this.ivPhoto = ivPhoto;
    this.mImgBack = mImgBack;
    this.mLnBottom = mLnBottom;
    this.mLnTop = mLnTop;
    this.mTvTitles = mTvTitles;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBravoCompanyViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached; the caller must
    // place getRoot() into a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBravoCompanyViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is done separately below, after the
    // inflater has used parent only to build layout params.
    final View root = inflater.inflate(R.layout.activity_bravo__company__view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBravoCompanyViewImageBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so that, on a break, it names the lookup that failed;
    // for example, if info and iv_photo resolve but mImgBack does not, the exception reports
    // mImgBack's resource name.
    missingId: {
      id = R.id.info;
      final LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      final AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mImgBack;
      final ImageView mImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mImgBack == null) {
        break missingId;
      }

      id = R.id.mLnBottom;
      final LinearLayout mLnBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLnBottom == null) {
        break missingId;
      }

      id = R.id.mLnTop;
      final LinearLayout mLnTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnTop == null) {
        break missingId;
      }

      id = R.id.mTvTitles;
      final TextView mTvTitles = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitles == null) {
        break missingId;
      }

      id = R.id.share;
      final LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast relies on the layout root being a RelativeLayout.
      return new ActivityBravoCompanyViewImageBinding((RelativeLayout) rootView, info, ivPhoto,
          mImgBack, mLnBottom, mLnTop, mTvTitles, share);
    }
    // Only the break path gets here, which turns the failing ID into its resource name for the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
