/*
 * Binds the activity_common_features layout, exposing its feature cards, ad slot and back image as
 * typed fields. inflate builds the view tree and passes it to bind, which finds each required
 * child by id and builds the binding only when every one is present. If any lookup fails, bind
 * throws instead of returning a partly filled binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ActivityCommonFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAntivirus;

  @NonNull
  public final CardView btnAppLocker;

  @NonNull
  public final CardView btnAutoClean;

  @NonNull
  public final CardView btnBatterySaver;

  @NonNull
  public final CardView btnCpuCooler;

  @NonNull
  public final CardView btnNotification;

  @NonNull
  public final CardView btnPhoneBooster;

  @NonNull
  public final CardView cardAds;

  @NonNull
  public final CardView cardViewCommonFeatures;

  @NonNull
  public final AppCompatImageView imgBackCommon;

  @NonNull
  public final TemplateView templateView;

  /**
   * Stores references without checks; only bind calls it, after confirming each view exists.
   */
  private ActivityCommonFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnAntivirus, @NonNull CardView btnAppLocker, @NonNull CardView btnAutoClean,
      @NonNull CardView btnBatterySaver, @NonNull CardView btnCpuCooler,
      @NonNull CardView btnNotification, @NonNull CardView btnPhoneBooster,
      @NonNull CardView cardAds, @NonNull CardView cardViewCommonFeatures,
      @NonNull AppCompatImageView imgBackCommon, @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.btnAntivirus = btnAntivirus;
    this.btnAppLocker = btnAppLocker;
    this.btnAutoClean = btnAutoClean;
    this.btnBatterySaver = btnBatterySaver;
    this.btnCpuCooler = btnCpuCooler;
    this.btnNotification = btnNotification;
    this.btnPhoneBooster = btnPhoneBooster;
    this.cardAds = cardAds;
    this.cardViewCommonFeatures = cardViewCommonFeatures;
    this.imgBackCommon = imgBackCommon;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to attach or set as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, while attachment is done by hand below so that bind gets the
    // inflated view itself.
    View root = inflater.inflate(R.layout.activity_common_features, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFeaturesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id keeps the last id tried, so breaking out leaves the failing id for the error message
    // after the block.
    missingId: {
      id = R.id.btnAntivirus;
      CardView btnAntivirus = rootView.findViewById(id);
      if (btnAntivirus == null) {
        break missingId;
      }

      id = R.id.btnAppLocker;
      CardView btnAppLocker = rootView.findViewById(id);
      if (btnAppLocker == null) {
        break missingId;
      }

      id = R.id.btnAutoClean;
      CardView btnAutoClean = rootView.findViewById(id);
      if (btnAutoClean == null) {
        break missingId;
      }

      id = R.id.btnBatterySaver;
      CardView btnBatterySaver = rootView.findViewById(id);
      if (btnBatterySaver == null) {
        break missingId;
      }

      id = R.id.btnCpuCooler;
      CardView btnCpuCooler = rootView.findViewById(id);
      if (btnCpuCooler == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      CardView btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPhoneBooster;
      CardView btnPhoneBooster = rootView.findViewById(id);
      if (btnPhoneBooster == null) {
        break missingId;
      }

      id = R.id.cardAds;
      CardView cardAds = rootView.findViewById(id);
      if (cardAds == null) {
        break missingId;
      }

      // The layout id is written with an underscore, while the field uses the camel-case name
      // cardViewCommonFeatures.
      id = R.id.cardView_common_features;
      CardView cardViewCommonFeatures = rootView.findViewById(id);
      if (cardViewCommonFeatures == null) {
        break missingId;
      }

      id = R.id.imgBackCommon;
      AppCompatImageView imgBackCommon = rootView.findViewById(id);
      if (imgBackCommon == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      // The cast of rootView comes only after all eleven lookups succeed, so a
      // non-ConstraintLayout root fails with a ClassCastException only when every child view was
      // found.
      return new ActivityCommonFeaturesBinding((ConstraintLayout) rootView, btnAntivirus,
          btnAppLocker, btnAutoClean, btnBatterySaver, btnCpuCooler, btnNotification,
          btnPhoneBooster, cardAds, cardViewCommonFeatures, imgBackCommon, templateView);
    }
    // Builds the message from the full resource name of the first id that was not found, then
    // throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
