/*
 * Holds typed references to the views of the app_bar_home_main layout: a ConstraintLayout root
 * containing a dots indicator, a circle-border image, eight LinearLayoutCompat containers and a
 * ViewPager2. Callers can inflate the layout through either inflate method, both of which end in
 * bind, or they can pass an already inflated view straight to bind. bind resolves every child by
 * id before it constructs the object, so a returned instance has all eleven public fields
 * non-null. Otherwise bind throws, naming the first id it could not find. All fields are final and
 * are assigned only in the private constructor.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import copydata.cloneit.R;

public final class AppBarHomeMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView imgCircleBorder;

  @NonNull
  public final LinearLayoutCompat linearAntivirus;

  @NonNull
  public final LinearLayoutCompat linearAppLocker;

  @NonNull
  public final LinearLayoutCompat linearBatterySave;

  @NonNull
  public final LinearLayoutCompat linearBottom;

  @NonNull
  public final LinearLayoutCompat linearButtonMiddle;

  @NonNull
  public final LinearLayoutCompat linearCommonFeatures;

  @NonNull
  public final LinearLayoutCompat linearCpuCooler;

  @NonNull
  public final LinearLayoutCompat linearPhoneBooster;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private AppBarHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView imgCircleBorder,
      @NonNull LinearLayoutCompat linearAntivirus, @NonNull LinearLayoutCompat linearAppLocker,
      @NonNull LinearLayoutCompat linearBatterySave, @NonNull LinearLayoutCompat linearBottom,
      @NonNull LinearLayoutCompat linearButtonMiddle,
      @NonNull LinearLayoutCompat linearCommonFeatures,
      @NonNull LinearLayoutCompat linearCpuCooler,
      @NonNull LinearLayoutCompat linearPhoneBooster, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imgCircleBorder = imgCircleBorder;
    this.linearAntivirus = linearAntivirus;
    this.linearAppLocker = linearAppLocker;
    this.linearBatterySave = linearBatterySave;
    this.linearBottom = linearBottom;
    this.linearButtonMiddle = linearButtonMiddle;
    this.linearCommonFeatures = linearCommonFeatures;
    this.linearCpuCooler = linearCpuCooler;
    this.linearPhoneBooster = linearPhoneBooster;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AppBarHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent, if given, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.app_bar_home_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the resource id that failed. The checks run top to bottom, so if both dots_indicator
    // and viewPager are absent, only dots_indicator is reported.
    missingId: {
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = (DotsIndicator) rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_circle_border;
      AppCompatImageView imgCircleBorder = (AppCompatImageView) rootView.findViewById(id);
      if (imgCircleBorder == null) {
        break missingId;
      }

      id = R.id.linear_antivirus;
      LinearLayoutCompat linearAntivirus = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearAntivirus == null) {
        break missingId;
      }

      id = R.id.linear_app_locker;
      LinearLayoutCompat linearAppLocker = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearAppLocker == null) {
        break missingId;
      }

      id = R.id.linear_battery_save;
      LinearLayoutCompat linearBatterySave = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearBatterySave == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayoutCompat linearBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_button_middle;
      LinearLayoutCompat linearButtonMiddle = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearButtonMiddle == null) {
        break missingId;
      }

      id = R.id.linear_common_features;
      LinearLayoutCompat linearCommonFeatures = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearCommonFeatures == null) {
        break missingId;
      }

      id = R.id.linear_cpu_cooler;
      LinearLayoutCompat linearCpuCooler = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearCpuCooler == null) {
        break missingId;
      }

      id = R.id.linear_phone_booster;
      LinearLayoutCompat linearPhoneBooster = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearPhoneBooster == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new AppBarHomeMainBinding((ConstraintLayout) rootView, dotsIndicator, imgCircleBorder,
          linearAntivirus, linearAppLocker, linearBatterySave, linearBottom, linearButtonMiddle,
          linearCommonFeatures, linearCpuCooler, linearPhoneBooster, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
