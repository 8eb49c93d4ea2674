/*
 * Binds the calls screen layout, exposing its RelativeLayout root and nine children as final
 * fields: three LinearLayouts, a CardView, an ImageView, a nested RelativeLayout, a TextView and
 * two plain Views. Inflating through either overload ends in bind, which looks the children up one
 * after another and throws as soon as one is absent, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityCallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lline;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ImageView mImgCancel;

  @NonNull
  public final LinearLayout mLn1;

  @NonNull
  public final RelativeLayout mPhone;

  @NonNull
  public final TextView mTvTime;

  /**
   * Declared as a plain View, so any widget class carrying this ID satisfies the lookup; the same
   * holds for mView1.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final View mView1;

  @NonNull
  public final LinearLayout mln2;

  private ActivityCallsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lline,
      @NonNull CardView mCard, @NonNull ImageView mImgCancel, @NonNull LinearLayout mLn1,
      @NonNull RelativeLayout mPhone, @NonNull TextView mTvTime, @NonNull View mView,
      @NonNull View mView1, @NonNull LinearLayout mln2) {
    this.rootView = rootView;
    this.lline = lline;
    this.mCard = mCard;
    this.mImgCancel = mImgCancel;
    this.mLn1 = mLn1;
    this.mPhone = mPhone;
    this.mTvTime = mTvTime;
    this.mView = mView;
    this.mView1 = mView1;
    this.mln2 = mln2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; adding to it is
    // left to the check below, which needs a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallsBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first missing child, so only that ID is
    // reported even if later ones are missing too.
    missingId: {
      id = R.id.lline;
      final LinearLayout lline = ViewBindings.findChildViewById(rootView, id);
      if (lline == null) {
        break missingId;
      }

      id = R.id.mCard;
      final CardView mCard = ViewBindings.findChildViewById(rootView, id);
      if (mCard == null) {
        break missingId;
      }

      id = R.id.mImgCancel;
      final ImageView mImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (mImgCancel == null) {
        break missingId;
      }

      id = R.id.mLn1;
      final LinearLayout mLn1 = ViewBindings.findChildViewById(rootView, id);
      if (mLn1 == null) {
        break missingId;
      }

      id = R.id.mPhone;
      final RelativeLayout mPhone = ViewBindings.findChildViewById(rootView, id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      final TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mView;
      // The target type here is View, so this lookup can only fail by the ID being absent, never
      // by a class mismatch.
      final View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mView1;
      final View mView1 = ViewBindings.findChildViewById(rootView, id);
      if (mView1 == null) {
        break missingId;
      }

      id = R.id.mln2;
      final LinearLayout mln2 = ViewBindings.findChildViewById(rootView, id);
      if (mln2 == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityCallsBinding((RelativeLayout) rootView, lline, mCard, mImgCancel, mLn1,
          mPhone, mTvTime, mView, mView1, mln2);
    }
    // id still holds the last ID tried, which is the one that came back null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
