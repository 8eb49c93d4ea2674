/*
 * Holds direct references to the views of the activity_battery layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the resulting tree
 * to bind. bind finds nineteen child views by id, casts each one to its declared type and passes
 * them, with the root, to the private constructor. Every field is final and set only there, so a
 * binding exists only for a tree that held all nineteen. A tree missing any of them ends in a
 * NullPointerException that names the first absent id.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;
import copydata.cloneit.activity.home.feature.battery.widget.BlackHoleAnimationView;

/**
 * Callers cannot construct this directly because the constructor is private; the static bind
 * method is the only way to get an instance, and both inflate methods go through it.
 */
public final class ActivityBatteryBinding implements ViewBinding {
    /**
     * The inflated top-level view is kept private and exposed through getRoot, which returns it as
     * a ConstraintLayout rather than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView battery1;

    @NonNull
    public final AppCompatImageView battery2;

    @NonNull
    public final AppCompatImageView battery3;

    @NonNull
    public final BlackHoleAnimationView blackHoleView;

    @NonNull
    public final CardView cardAds;

    @NonNull
    public final CardView cardClean;

    @NonNull
    public final AppCompatImageView imageBattery;

    @NonNull
    public final AppCompatImageView imageClean;

    @NonNull
    public final TextView numberAppsClean;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final ConstraintLayout viewAnalytics;

    @NonNull
    public final TextView viewBoost;

    @NonNull
    public final TextView viewClean;

    @NonNull
    public final RelativeLayout viewDone;

    @NonNull
    public final RelativeLayout viewDoneBoost;

    @NonNull
    public final ConstraintLayout viewLoading;

    private ActivityBatteryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back, @NonNull AppCompatImageView battery1,
            @NonNull AppCompatImageView battery2, @NonNull AppCompatImageView battery3,
            @NonNull BlackHoleAnimationView blackHoleView, @NonNull CardView cardAds,
            @NonNull CardView cardClean, @NonNull AppCompatImageView imageBattery,
            @NonNull AppCompatImageView imageClean, @NonNull TextView numberAppsClean,
            @NonNull TemplateView templateView, @NonNull TextView textStatus,
            @NonNull RelativeLayout toolBar, @NonNull ConstraintLayout viewAnalytics,
            @NonNull TextView viewBoost, @NonNull TextView viewClean, @NonNull RelativeLayout viewDone,
            @NonNull RelativeLayout viewDoneBoost, @NonNull ConstraintLayout viewLoading) {
        this.rootView = rootView;
        this.back = back;
        this.battery1 = battery1;
        this.battery2 = battery2;
        this.battery3 = battery3;
        this.blackHoleView = blackHoleView;
        this.cardAds = cardAds;
        this.cardClean = cardClean;
        this.imageBattery = imageBattery;
        this.imageClean = imageClean;
        this.numberAppsClean = numberAppsClean;
        this.templateView = templateView;
        this.textStatus = textStatus;
        this.toolBar = toolBar;
        this.viewAnalytics = viewAnalytics;
        this.viewBoost = viewBoost;
        this.viewClean = viewClean;
        this.viewDone = viewDone;
        this.viewDoneBoost = viewDoneBoost;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the root stays detached and its layout_
        // attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params for the root.
        // Attaching is done by hand below so that root stays the inflated view; LayoutInflater
        // returns the parent instead when it attaches.
        View root = inflater.inflate(R.layout.activity_battery, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // The view is attached before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBatteryBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor call and
        // landing on the error path. The block can only be left by a break, because its last
        // statement returns.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the id that
            // was not found. For example, if back and battery1 exist but battery2 does not, the
            // block exits with id equal to R.id.battery2.
            id = R.id.back;
            // findViewById checks rootView itself and its descendants. A view that has this id but
            // a different class fails the cast with ClassCastException rather than producing the
            // missing-view message.
            AppCompatImageView back = (AppCompatImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.battery1;
            AppCompatImageView battery1 = (AppCompatImageView) rootView.findViewById(id);
            if (battery1 == null) {
                break missingId;
            }

            id = R.id.battery2;
            AppCompatImageView battery2 = (AppCompatImageView) rootView.findViewById(id);
            if (battery2 == null) {
                break missingId;
            }

            id = R.id.battery3;
            AppCompatImageView battery3 = (AppCompatImageView) rootView.findViewById(id);
            if (battery3 == null) {
                break missingId;
            }

            id = R.id.blackHoleView;
            BlackHoleAnimationView blackHoleView = (BlackHoleAnimationView) rootView.findViewById(id);
            if (blackHoleView == null) {
                break missingId;
            }

            id = R.id.cardAds;
            CardView cardAds = (CardView) rootView.findViewById(id);
            if (cardAds == null) {
                break missingId;
            }

            id = R.id.cardClean;
            CardView cardClean = (CardView) rootView.findViewById(id);
            if (cardClean == null) {
                break missingId;
            }

            id = R.id.imageBattery;
            AppCompatImageView imageBattery = (AppCompatImageView) rootView.findViewById(id);
            if (imageBattery == null) {
                break missingId;
            }

            id = R.id.imageClean;
            AppCompatImageView imageClean = (AppCompatImageView) rootView.findViewById(id);
            if (imageClean == null) {
                break missingId;
            }

            id = R.id.numberAppsClean;
            TextView numberAppsClean = (TextView) rootView.findViewById(id);
            if (numberAppsClean == null) {
                break missingId;
            }

            id = R.id.templateView;
            TemplateView templateView = (TemplateView) rootView.findViewById(id);
            if (templateView == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = (TextView) rootView.findViewById(id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.toolBar;
            RelativeLayout toolBar = (RelativeLayout) rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.viewAnalytics;
            ConstraintLayout viewAnalytics = (ConstraintLayout) rootView.findViewById(id);
            if (viewAnalytics == null) {
                break missingId;
            }

            id = R.id.viewBoost;
            TextView viewBoost = (TextView) rootView.findViewById(id);
            if (viewBoost == null) {
                break missingId;
            }

            id = R.id.viewClean;
            TextView viewClean = (TextView) rootView.findViewById(id);
            if (viewClean == null) {
                break missingId;
            }

            id = R.id.viewDone;
            RelativeLayout viewDone = (RelativeLayout) rootView.findViewById(id);
            if (viewDone == null) {
                break missingId;
            }

            id = R.id.viewDoneBoost;
            RelativeLayout viewDoneBoost = (RelativeLayout) rootView.findViewById(id);
            if (viewDoneBoost == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ConstraintLayout viewLoading = (ConstraintLayout) rootView.findViewById(id);
            if (viewLoading == null) {
                break missingId;
            }

            // This cast requires the layout's top-level element to be a ConstraintLayout. Any
            // other root type throws ClassCastException here, even when all nineteen children were
            // found.
            return new ActivityBatteryBinding((ConstraintLayout) rootView, back, battery1, battery2,
                    battery3, blackHoleView, cardAds, cardClean, imageBattery, imageClean,
                    numberAppsClean, templateView, textStatus, toolBar, viewAnalytics, viewBoost,
                    viewClean, viewDone, viewDoneBoost, viewLoading);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
