/*
 * Holds direct references to the views of the activity_boost layout. Both inflate overloads
 * inflate the layout and pass the tree to bind. bind resolves twenty-eight child views by id,
 * casts them to their declared types and builds the binding through the private constructor. The
 * top-level view is not looked up by id; instead it is cast to ConstraintLayout and stored twice,
 * as the private rootView returned by getRoot and as the public root field. If any child id is
 * absent, bind throws a NullPointerException naming the first absent one, so every binding that is
 * built has all its fields set.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ActivityBoostBinding implements ViewBinding {
    /**
     * This is the same object as the public root field; this copy is the one getRoot returns,
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final Button boost;

    @NonNull
    public final AppCompatImageView boost1;

    @NonNull
    public final AppCompatImageView boost2;

    @NonNull
    public final AppCompatImageView boost3;

    @NonNull
    public final AppCompatImageView boost4;

    @NonNull
    public final AppCompatImageView boost5;

    @NonNull
    public final CardView cardAds;

    @NonNull
    public final CardView cardClean;

    @NonNull
    public final AppCompatImageView imageBattery;

    @NonNull
    public final AppCompatImageView imageClean;

    @NonNull
    public final TextView numberApps;

    @NonNull
    public final TextView numberAppsClean;

    @NonNull
    public final TextView progress;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This field is not found by id: bind fills it with the top-level view itself, so root and
     * getRoot() are the same object on every instance.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TemplateView templateView;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final RelativeLayout toolBar;

    @NonNull
    public final RelativeLayout viewBoost;

    @NonNull
    public final RelativeLayout viewButtonBoost;

    @NonNull
    public final TextView viewClean;

    @NonNull
    public final RelativeLayout viewDataBoost;

    @NonNull
    public final RelativeLayout viewDone;

    @NonNull
    public final RelativeLayout viewDoneBoost;

    /**
     * Typed as plain View, so bind applies no cast here and accepts a view of any class under this
     * id.
     */
    @NonNull
    public final View viewEffectSwipe;

    @NonNull
    public final ConstraintLayout viewLoading;

    @NonNull
    public final TextView viewOptimize;

    @NonNull
    public final LinearLayout viewProgress;

    /**
     * Receives the top-level view twice, once as rootView and once as root. Only bind calls this,
     * after each of the twenty-eight children has passed its null check.
     */
    private ActivityBoostBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back, @NonNull Button boost,
            @NonNull AppCompatImageView boost1, @NonNull AppCompatImageView boost2,
            @NonNull AppCompatImageView boost3, @NonNull AppCompatImageView boost4,
            @NonNull AppCompatImageView boost5, @NonNull CardView cardAds,
            @NonNull CardView cardClean, @NonNull AppCompatImageView imageBattery,
            @NonNull AppCompatImageView imageClean, @NonNull TextView numberApps,
            @NonNull TextView numberAppsClean, @NonNull TextView progress,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
            @NonNull TemplateView templateView, @NonNull TextView textStatus,
            @NonNull RelativeLayout toolBar, @NonNull RelativeLayout viewBoost,
            @NonNull RelativeLayout viewButtonBoost, @NonNull TextView viewClean,
            @NonNull RelativeLayout viewDataBoost, @NonNull RelativeLayout viewDone,
            @NonNull RelativeLayout viewDoneBoost, @NonNull View viewEffectSwipe,
            @NonNull ConstraintLayout viewLoading, @NonNull TextView viewOptimize,
            @NonNull LinearLayout viewProgress) {
        this.rootView = rootView;
        this.back = back;
        this.boost = boost;
        this.boost1 = boost1;
        this.boost2 = boost2;
        this.boost3 = boost3;
        this.boost4 = boost4;
        this.boost5 = boost5;
        this.cardAds = cardAds;
        this.cardClean = cardClean;
        this.imageBattery = imageBattery;
        this.imageClean = imageClean;
        this.numberApps = numberApps;
        this.numberAppsClean = numberAppsClean;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.root = root;
        this.templateView = templateView;
        this.textStatus = textStatus;
        this.toolBar = toolBar;
        this.viewBoost = viewBoost;
        this.viewButtonBoost = viewButtonBoost;
        this.viewClean = viewClean;
        this.viewDataBoost = viewDataBoost;
        this.viewDone = viewDone;
        this.viewDoneBoost = viewDoneBoost;
        this.viewEffectSwipe = viewEffectSwipe;
        this.viewLoading = viewLoading;
        this.viewOptimize = viewOptimize;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the root detached with its
        // layout_ attributes unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent is used only to build layout params. The manual
        // addView below keeps root as the inflated view, whereas LayoutInflater would return the
        // parent if it attached.
        View root = inflater.inflate(R.layout.activity_boost, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it. Attaching
        // happens before bind, so the lookups run on the attached tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoostBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. The block
        // otherwise always ends in the return, so the code after it runs only on a break.
        missingId: {
            // id is set before each lookup so that it names the failed one after a break. For
            // example, if back through boost3 are found but boost4 is missing, id is R.id.boost4
            // when the block exits, and that is the name reported.
            id = R.id.back;
            AppCompatImageView back = (AppCompatImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.boost;
            // A view under this id that is neither a Button nor a subclass of one fails this cast
            // with ClassCastException, not the missing-view error; the same holds for every cast
            // lookup here.
            Button boost = (Button) rootView.findViewById(id);
            if (boost == null) {
                break missingId;
            }

            id = R.id.boost1;
            AppCompatImageView boost1 = (AppCompatImageView) rootView.findViewById(id);
            if (boost1 == null) {
                break missingId;
            }

            id = R.id.boost2;
            AppCompatImageView boost2 = (AppCompatImageView) rootView.findViewById(id);
            if (boost2 == null) {
                break missingId;
            }

            id = R.id.boost3;
            AppCompatImageView boost3 = (AppCompatImageView) rootView.findViewById(id);
            if (boost3 == null) {
                break missingId;
            }

            id = R.id.boost4;
            AppCompatImageView boost4 = (AppCompatImageView) rootView.findViewById(id);
            if (boost4 == null) {
                break missingId;
            }

            id = R.id.boost5;
            AppCompatImageView boost5 = (AppCompatImageView) rootView.findViewById(id);
            if (boost5 == null) {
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

            id = R.id.numberApps;
            TextView numberApps = (TextView) rootView.findViewById(id);
            if (numberApps == null) {
                break missingId;
            }

            id = R.id.numberAppsClean;
            TextView numberAppsClean = (TextView) rootView.findViewById(id);
            if (numberAppsClean == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = (TextView) rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The top-level view is cast in the middle of the lookups. A root that is not a
            // ConstraintLayout throws ClassCastException here, before templateView and the later
            // ids are checked, even if one of them is missing. No null check is needed because
            // rootView is the method's own non-null argument.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            id = R.id.viewBoost;
            RelativeLayout viewBoost = (RelativeLayout) rootView.findViewById(id);
            if (viewBoost == null) {
                break missingId;
            }

            id = R.id.viewButtonBoost;
            RelativeLayout viewButtonBoost = (RelativeLayout) rootView.findViewById(id);
            if (viewButtonBoost == null) {
                break missingId;
            }

            id = R.id.viewClean;
            TextView viewClean = (TextView) rootView.findViewById(id);
            if (viewClean == null) {
                break missingId;
            }

            id = R.id.viewDataBoost;
            RelativeLayout viewDataBoost = (RelativeLayout) rootView.findViewById(id);
            if (viewDataBoost == null) {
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

            id = R.id.viewEffectSwipe;
            // No cast is applied, matching the View field type, so only the presence of the id is
            // checked.
            View viewEffectSwipe = rootView.findViewById(id);
            if (viewEffectSwipe == null) {
                break missingId;
            }

            id = R.id.viewLoading;
            ConstraintLayout viewLoading = (ConstraintLayout) rootView.findViewById(id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.viewOptimize;
            TextView viewOptimize = (TextView) rootView.findViewById(id);
            if (viewOptimize == null) {
                break missingId;
            }

            id = R.id.viewProgress;
            LinearLayout viewProgress = (LinearLayout) rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            // root fills both the rootView and the root constructor parameters, which is why the
            // two fields always refer to the same view.
            return new ActivityBoostBinding(root, back, boost, boost1,
                    boost2, boost3, boost4, boost5, cardAds, cardClean, imageBattery, imageClean,
                    numberApps, numberAppsClean, progress, recyclerView, root, templateView,
                    textStatus, toolBar, viewBoost, viewButtonBoost, viewClean, viewDataBoost,
                    viewDone, viewDoneBoost, viewEffectSwipe, viewLoading, viewOptimize,
                    viewProgress);
        }
        // getResourceName converts the numeric id left by the failed lookup into its
        // package:type/entry form, so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if viewProgress is the only absent view, every earlier lookup passes and
        // the message ends with the resource name of R.id.viewProgress.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
