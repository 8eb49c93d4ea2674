/*
 * Binds the views of the activity_cpucooler layout to typed, non-null fields so callers can reach
 * them without their own lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a root that was already inflated from this layout. bind looks
 * up 23 views by ID in a fixed order, casts the root to ConstraintLayout, and calls the private
 * constructor only when every lookup succeeded. The first missing view aborts binding with a
 * NullPointerException naming that ID. The finished object holds references only and does not
 * change them.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ActivityCpucoolerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as rootViewCpuCooler,
     * because bind passes the cast root for both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardAds;

    @NonNull
    public final ConstraintLayout constrainEndCooler;

    @NonNull
    public final ConstraintLayout constrainLoading;

    @NonNull
    public final TextView coolDown;

    @NonNull
    public final AppCompatImageView imgBackCpuCooler;

    @NonNull
    public final AppCompatImageView imgBackCpuCoolerChild;

    @NonNull
    public final AppCompatImageView imgFan;

    @NonNull
    public final AppCompatImageView imgMainCooler;

    @NonNull
    public final LinearLayoutCompat linearCpuCooler;

    @NonNull
    public final LinearLayoutCompat linearEndCooler;

    @NonNull
    public final ConstraintLayout linearImgMainCooler;

    @NonNull
    public final LinearLayoutCompat linearTextCooler;

    @NonNull
    public final LottieAnimationView lottieImgCooler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RelativeLayout relativeCleanCooler;

    /**
     * Not found by ID: bind takes it straight from the root it was given, so it can never be the
     * view reported as missing.
     */
    @NonNull
    public final ConstraintLayout rootViewCpuCooler;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final AppCompatTextView tViewProgress;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final AppCompatTextView tvCoolerTemperature;

    @NonNull
    public final AppCompatTextView tvCoolerTemperatureEnd;

    @NonNull
    public final AppCompatTextView tvCoolerTemperatureSuccess;

    @NonNull
    public final View viewEffectSwipeCool;

    /**
     * Private, so instances come only from bind, which checks every lookup for null first; that
     * check is what makes the NonNull annotations on the public fields hold.
     */
    private ActivityCpucoolerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardAds, @NonNull ConstraintLayout constrainEndCooler,
            @NonNull ConstraintLayout constrainLoading, @NonNull TextView coolDown,
            @NonNull AppCompatImageView imgBackCpuCooler,
            @NonNull AppCompatImageView imgBackCpuCoolerChild, @NonNull AppCompatImageView imgFan,
            @NonNull AppCompatImageView imgMainCooler,
            @NonNull LinearLayoutCompat linearCpuCooler,
            @NonNull LinearLayoutCompat linearEndCooler,
            @NonNull ConstraintLayout linearImgMainCooler,
            @NonNull LinearLayoutCompat linearTextCooler,
            @NonNull LottieAnimationView lottieImgCooler, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBar2, @NonNull RelativeLayout relativeCleanCooler,
            @NonNull ConstraintLayout rootViewCpuCooler, @NonNull SpinKitView spinKit,
            @NonNull AppCompatTextView tViewProgress, @NonNull TemplateView templateView,
            @NonNull AppCompatTextView tvCoolerTemperature,
            @NonNull AppCompatTextView tvCoolerTemperatureEnd,
            @NonNull AppCompatTextView tvCoolerTemperatureSuccess,
            @NonNull View viewEffectSwipeCool) {
        // Plain reference copies; the constructor checks nothing itself and relies on bind having
        // rejected nulls.
        this.rootView = rootView;
        this.cardAds = cardAds;
        this.constrainEndCooler = constrainEndCooler;
        this.constrainLoading = constrainLoading;
        this.coolDown = coolDown;
        this.imgBackCpuCooler = imgBackCpuCooler;
        this.imgBackCpuCoolerChild = imgBackCpuCoolerChild;
        this.imgFan = imgFan;
        this.imgMainCooler = imgMainCooler;
        this.linearCpuCooler = linearCpuCooler;
        this.linearEndCooler = linearEndCooler;
        this.linearImgMainCooler = linearImgMainCooler;
        this.linearTextCooler = linearTextCooler;
        this.lottieImgCooler = lottieImgCooler;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.relativeCleanCooler = relativeCleanCooler;
        this.rootViewCpuCooler = rootViewCpuCooler;
        this.spinKit = spinKit;
        this.tViewProgress = tViewProgress;
        this.templateView = templateView;
        this.tvCoolerTemperature = tvCoolerTemperature;
        this.tvCoolerTemperatureEnd = tvCoolerTemperatureEnd;
        this.tvCoolerTemperatureSuccess = tvCoolerTemperatureSuccess;
        this.viewEffectSwipeCool = viewEffectSwipeCool;
    }

    /**
     * Returns the root view bind received, typed as ConstraintLayout because bind already cast it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is left detached and the caller must add it to a
     * hierarchy.
     */
    @NonNull
    public static ActivityCpucoolerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCpucoolerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent; a non-null parent is used only to create layout params for that
        // root.
        View root = inflater.inflate(R.layout.activity_cpucooler, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first null, so only one missing ID is
     * reported even if several views are absent.
     */
    @NonNull
    public static ActivityCpucoolerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this labeled block skips the return and falls through to the error code
        // below, with id still holding the ID of the lookup that failed.
        missingId: {
            // id is set before each lookup so that a failed lookup leaves its own ID behind; for
            // example, if card_ads through constrain_loading are found but cool_down is not, id
            // equals R.id.cool_down when the break runs.
            id = R.id.card_ads;
            CardView cardAds = rootView.findViewById(R.id.card_ads);
            if (cardAds == null) {
                break missingId;
            }

            id = R.id.constrain_end_cooler;
            ConstraintLayout constrainEndCooler = rootView.findViewById(R.id.constrain_end_cooler);
            if (constrainEndCooler == null) {
                break missingId;
            }

            id = R.id.constrain_loading;
            ConstraintLayout constrainLoading = rootView.findViewById(R.id.constrain_loading);
            if (constrainLoading == null) {
                break missingId;
            }

            id = R.id.cool_down;
            TextView coolDown = rootView.findViewById(R.id.cool_down);
            if (coolDown == null) {
                break missingId;
            }

            id = R.id.img_Back_cpu_cooler;
            AppCompatImageView imgBackCpuCooler = rootView.findViewById(R.id.img_Back_cpu_cooler);
            if (imgBackCpuCooler == null) {
                break missingId;
            }

            id = R.id.img_Back_cpu_cooler_child;
            AppCompatImageView imgBackCpuCoolerChild = rootView.findViewById(R.id.img_Back_cpu_cooler_child);
            if (imgBackCpuCoolerChild == null) {
                break missingId;
            }

            id = R.id.img_fan;
            AppCompatImageView imgFan = rootView.findViewById(R.id.img_fan);
            if (imgFan == null) {
                break missingId;
            }

            id = R.id.img_main_cooler;
            AppCompatImageView imgMainCooler = rootView.findViewById(R.id.img_main_cooler);
            if (imgMainCooler == null) {
                break missingId;
            }

            id = R.id.linear_cpu_cooler;
            LinearLayoutCompat linearCpuCooler = rootView.findViewById(R.id.linear_cpu_cooler);
            if (linearCpuCooler == null) {
                break missingId;
            }

            id = R.id.linear_end_cooler;
            LinearLayoutCompat linearEndCooler = rootView.findViewById(R.id.linear_end_cooler);
            if (linearEndCooler == null) {
                break missingId;
            }

            id = R.id.linear_img_main_cooler;
            ConstraintLayout linearImgMainCooler = rootView.findViewById(R.id.linear_img_main_cooler);
            if (linearImgMainCooler == null) {
                break missingId;
            }

            id = R.id.linear_text_cooler;
            LinearLayoutCompat linearTextCooler = rootView.findViewById(R.id.linear_text_cooler);
            if (linearTextCooler == null) {
                break missingId;
            }

            id = R.id.lottie_img_cooler;
            LottieAnimationView lottieImgCooler = rootView.findViewById(R.id.lottie_img_cooler);
            if (lottieImgCooler == null) {
                break missingId;
            }

            // The field names progressBar and progressBar2 come from the IDs progressBar and
            // progressBar_2, which name two separate views.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar_2;
            ProgressBar progressBar2 = rootView.findViewById(R.id.progressBar_2);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.relative_Clean_cooler;
            RelativeLayout relativeCleanCooler = rootView.findViewById(R.id.relative_Clean_cooler);
            if (relativeCleanCooler == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException; id is
            // left unchanged here because no lookup can fail.
            ConstraintLayout rootViewCpuCooler = (ConstraintLayout) rootView;

            id = R.id.spin_kit;
            SpinKitView spinKit = rootView.findViewById(R.id.spin_kit);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tView_progress;
            AppCompatTextView tViewProgress = rootView.findViewById(R.id.tView_progress);
            if (tViewProgress == null) {
                break missingId;
            }

            id = R.id.template_view;
            TemplateView templateView = rootView.findViewById(R.id.template_view);
            if (templateView == null) {
                break missingId;
            }

            id = R.id.tv_cooler_temperature;
            AppCompatTextView tvCoolerTemperature = rootView.findViewById(R.id.tv_cooler_temperature);
            if (tvCoolerTemperature == null) {
                break missingId;
            }

            id = R.id.tv_cooler_temperature_end;
            AppCompatTextView tvCoolerTemperatureEnd = rootView.findViewById(R.id.tv_cooler_temperature_end);
            if (tvCoolerTemperatureEnd == null) {
                break missingId;
            }

            id = R.id.tv_cooler_temperature_success;
            AppCompatTextView tvCoolerTemperatureSuccess = rootView.findViewById(R.id.tv_cooler_temperature_success);
            if (tvCoolerTemperatureSuccess == null) {
                break missingId;
            }

            // Last of the 23 lookups; only if it succeeds does control reach the return.
            id = R.id.viewEffectSwipeCool;
            View viewEffectSwipeCool = rootView.findViewById(R.id.viewEffectSwipeCool);
            if (viewEffectSwipeCool == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned views; the same root object fills both the
            // rootView and rootViewCpuCooler parameters.
            return new ActivityCpucoolerBinding((ConstraintLayout) rootView, cardAds,
                    constrainEndCooler, constrainLoading, coolDown, imgBackCpuCooler,
                    imgBackCpuCoolerChild, imgFan, imgMainCooler, linearCpuCooler, linearEndCooler,
                    linearImgMainCooler, linearTextCooler, lottieImgCooler, progressBar,
                    progressBar2, relativeCleanCooler, rootViewCpuCooler, spinKit, tViewProgress,
                    templateView, tvCoolerTemperature, tvCoolerTemperatureEnd,
                    tvCoolerTemperatureSuccess, viewEffectSwipeCool);
        }
        // getResourceName turns the int ID into its readable "package:id/entry" form, for example
        // ending in id/cool_down, so the message names the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException; nothing in this method catches it, so the failure
        // reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
