/*
 * Inflates the activity_setting layout and binds 14 of its child views by id into final fields.
 * Both inflate overloads end in bind, which finds each view in field order and builds the object
 * only when none is missing. A missing view makes bind throw, naming the first id it could not
 * find. The instance is read-only after construction.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class. getRoot returns it with the same
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final MaterialCardView cardPremium;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final TextView tvLanguage;

  /**
   * This is a plain TextView here, unlike the EditText of the same name in ActivityProfileBinding,
   * because each layout declares its own class.
   */
  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final LinearLayout viewFeedback;

  @NonNull
  public final LinearLayout viewLanguage;

  @NonNull
  public final LinearLayout viewPolicy;

  @NonNull
  public final LinearLayout viewPolicySetting;

  @NonNull
  public final LinearLayout viewRate;

  @NonNull
  public final LinearLayout viewShareApp;

  /**
   * Only bind constructs this, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull MaterialCardView cardPremium, @NonNull CircleImageView imageProfile,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgDiamond,
      @NonNull AppCompatImageView imgEdit, @NonNull TextView tvLanguage,
      @NonNull TextView tvProfileName, @NonNull LinearLayout viewFeedback,
      @NonNull LinearLayout viewLanguage, @NonNull LinearLayout viewPolicy,
      @NonNull LinearLayout viewPolicySetting, @NonNull LinearLayout viewRate,
      @NonNull LinearLayout viewShareApp) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.cardPremium = cardPremium;
    this.imageProfile = imageProfile;
    this.imgArrow = imgArrow;
    this.imgDiamond = imgDiamond;
    this.imgEdit = imgEdit;
    this.tvLanguage = tvLanguage;
    this.tvProfileName = tvProfileName;
    this.viewFeedback = viewFeedback;
    this.viewLanguage = viewLanguage;
    this.viewPolicy = viewPolicy;
    this.viewPolicySetting = viewPolicySetting;
    this.viewRate = viewRate;
    this.viewShareApp = viewShareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. Layout params on the layout's root
   * element are not resolved.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is what bind expects
    // to search and cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout holding all 14 ids below it. A root of another class
   * fails with ClassCastException at construction time.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // For example, if viewRate is missing, the twelve views before it are found, the break skips
    // viewShareApp entirely, and the error names viewRate even if viewShareApp is also absent.
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.cardPremium;
      MaterialCardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.viewFeedback;
      LinearLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      LinearLayout viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      LinearLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewPolicySetting;
      LinearLayout viewPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicySetting == null) {
        break missingId;
      }

      id = R.id.viewRate;
      LinearLayout viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.viewShareApp;
      LinearLayout viewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShareApp == null) {
        break missingId;
      }

      // Runs only after all 14 views were found non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, btBack, cardPremium, imageProfile,
          imgArrow, imgDiamond, imgEdit, tvLanguage, tvProfileName, viewFeedback, viewLanguage,
          viewPolicy, viewPolicySetting, viewRate, viewShareApp);
    }
    // Maps the failed id to its resource name, which ends in id/ followed by the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
