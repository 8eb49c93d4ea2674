/*
 * Binds the views of the home screen layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds
 * each required child by id in a fixed order and throws as soon as one is absent, naming it. The
 * nested native-ad view is wrapped in its own ViewNativeMediumBinding, and the root also serves as
 * drawerLayout. All fields are final and set once in the private constructor, so a binding always
 * refers to one inflated tree.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBottom;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imageHome;

  @NonNull
  public final LinearLayoutCompat layoutSend;

  @NonNull
  public final MaterialCardView viewAd;

  @NonNull
  public final LinearLayoutCompat viewHistory;

  @NonNull
  public final LinearLayoutCompat viewInvite;

  /**
   * A nested binding, not a view; its own fields reach into the included native-ad layout.
   */
  @NonNull
  public final ViewNativeMediumBinding viewNative;

  @NonNull
  public final CardView viewReceive;

  @NonNull
  public final LinearLayoutCompat viewScan;

  @NonNull
  public final CardView viewSend;

  @NonNull
  public final AppCompatImageView viewSetting;

  @NonNull
  public final RelativeLayout viewTop;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBottom,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppCompatImageView imageHome,
      @NonNull LinearLayoutCompat layoutSend, @NonNull MaterialCardView viewAd,
      @NonNull LinearLayoutCompat viewHistory, @NonNull LinearLayoutCompat viewInvite,
      @NonNull ViewNativeMediumBinding viewNative, @NonNull CardView viewReceive,
      @NonNull LinearLayoutCompat viewScan, @NonNull CardView viewSend,
      @NonNull AppCompatImageView viewSetting, @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.drawerLayout = drawerLayout;
    this.imageHome = imageHome;
    this.layoutSend = layoutSend;
    this.viewAd = viewAd;
    this.viewHistory = viewHistory;
    this.viewInvite = viewInvite;
    this.viewNative = viewNative;
    this.viewReceive = viewReceive;
    this.viewScan = viewScan;
    this.viewSend = viewSend;
    this.viewSetting = viewSetting;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only reads the parent's layout params and
    // attaching happens below. Passing attachToParent true with a null parent fails at addView, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself serves as drawerLayout. A root that
      // is not a ConstraintLayout makes this cast throw ClassCastException before any later view
      // is checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;
      id = R.id.imageHome;
      AppCompatImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayoutCompat layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.viewAd;
      MaterialCardView viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      LinearLayoutCompat viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewInvite;
      LinearLayoutCompat viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.viewNative;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // Only the presence of viewNative is checked here; the nested bind checks its own children
      // and may throw for those.
      ViewNativeMediumBinding binding_viewNative = ViewNativeMediumBinding.bind(viewNative);

      id = R.id.viewReceive;
      CardView viewReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewReceive == null) {
        break missingId;
      }

      id = R.id.viewScan;
      LinearLayoutCompat viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      id = R.id.viewSend;
      CardView viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      AppCompatImageView viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, cardBottom, drawerLayout,
          imageHome, layoutSend, viewAd, viewHistory, viewInvite, binding_viewNative, viewReceive,
          viewScan, viewSend, viewSetting, viewTop);
    }
    // id still holds the last id tried, which is the first missing one. For example, if viewAd is
    // absent, id equals R.id.viewAd, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
