/*
 * Wraps the activity_clean layout so callers can reach its widgets through typed final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout, optionally attach it
 * to a parent, and hand the resulting view to bind. bind resolves every required child by id, in a
 * fixed order, and only then runs the private constructor, which stores the references unchanged.
 * A binding therefore either holds a non-null reference for every widget or is never created,
 * because bind throws on the first id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

import copydata.cloneit.R;

public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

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
  public final TextView clean;

  @NonNull
  public final AppCompatImageView imageBattery;

  @NonNull
  public final AppCompatImageView imageClean;

  @NonNull
  public final ProgressBar progressScanning;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeClean;

  /**
   * Not found by id: bind casts the bound view itself, so root and getRoot() are always the same
   * ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textFormatByte;

  @NonNull
  public final TextView textPath;

  @NonNull
  public final TextView textTotalByte;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView viewBoost;

  @NonNull
  public final RelativeLayout viewClean1;

  @NonNull
  public final RelativeLayout viewDone;

  @NonNull
  public final RelativeLayout viewDoneBoost;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View viewEffectSwipe;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewLoadingClean;

  @NonNull
  public final TextView viewOptimize;

  private ActivityCleanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView boost1, @NonNull AppCompatImageView boost2,
      @NonNull AppCompatImageView boost3, @NonNull AppCompatImageView boost4,
      @NonNull AppCompatImageView boost5, @NonNull CardView cardAds, @NonNull CardView cardClean,
      @NonNull TextView clean, @NonNull AppCompatImageView imageBattery,
      @NonNull AppCompatImageView imageClean, @NonNull ProgressBar progressScanning,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeClean,
      @NonNull ConstraintLayout root, @NonNull TemplateView templateView,
      @NonNull TextView textDelete, @NonNull TextView textFormatByte, @NonNull TextView textPath,
      @NonNull TextView textTotalByte, @NonNull RelativeLayout toolBar, @NonNull TextView viewBoost,
      @NonNull RelativeLayout viewClean1, @NonNull RelativeLayout viewDone,
      @NonNull RelativeLayout viewDoneBoost, @NonNull View viewEffectSwipe,
      @NonNull RelativeLayout viewLoading, @NonNull ConstraintLayout viewLoadingClean,
      @NonNull TextView viewOptimize) {
    // Only stores its arguments and checks nothing; non-null values rely on bind having tested
    // each lookup before calling here.
    this.rootView = rootView;
    this.back = back;
    this.boost1 = boost1;
    this.boost2 = boost2;
    this.boost3 = boost3;
    this.boost4 = boost4;
    this.boost5 = boost5;
    this.cardAds = cardAds;
    this.cardClean = cardClean;
    this.clean = clean;
    this.imageBattery = imageBattery;
    this.imageClean = imageClean;
    this.progressScanning = progressScanning;
    this.recyclerView = recyclerView;
    this.relativeClean = relativeClean;
    this.root = root;
    this.templateView = templateView;
    this.textDelete = textDelete;
    this.textFormatByte = textFormatByte;
    this.textPath = textPath;
    this.textTotalByte = textTotalByte;
    this.toolBar = toolBar;
    this.viewBoost = viewBoost;
    this.viewClean1 = viewClean1;
    this.viewDone = viewDone;
    this.viewDoneBoost = viewDoneBoost;
    this.viewEffectSwipe = viewEffectSwipe;
    this.viewLoading = viewLoading;
    this.viewLoadingClean = viewLoadingClean;
    this.viewOptimize = viewOptimize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view has no layout params from a container and stays
    // detached until the caller adds it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // stays false so attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view still goes through the same id checks as any view handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Labeled block: id always holds the id most recently tried, so a break leaves the block with
    // exactly the id that failed, and the code after the block turns it into an error. The return
    // inside the block is reached only when none of the lookups broke out.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boost1;
      AppCompatImageView boost1 = rootView.findViewById(id);
      if (boost1 == null) {
        break missingId;
      }

      id = R.id.boost2;
      AppCompatImageView boost2 = rootView.findViewById(id);
      if (boost2 == null) {
        break missingId;
      }

      id = R.id.boost3;
      AppCompatImageView boost3 = rootView.findViewById(id);
      if (boost3 == null) {
        break missingId;
      }

      id = R.id.boost4;
      AppCompatImageView boost4 = rootView.findViewById(id);
      if (boost4 == null) {
        break missingId;
      }

      id = R.id.boost5;
      AppCompatImageView boost5 = rootView.findViewById(id);
      if (boost5 == null) {
        break missingId;
      }

      id = R.id.cardAds;
      CardView cardAds = rootView.findViewById(id);
      if (cardAds == null) {
        break missingId;
      }

      id = R.id.cardClean;
      CardView cardClean = rootView.findViewById(id);
      if (cardClean == null) {
        break missingId;
      }

      id = R.id.clean;
      TextView clean = rootView.findViewById(id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.imageBattery;
      AppCompatImageView imageBattery = rootView.findViewById(id);
      if (imageBattery == null) {
        break missingId;
      }

      id = R.id.imageClean;
      AppCompatImageView imageClean = rootView.findViewById(id);
      if (imageClean == null) {
        break missingId;
      }

      id = R.id.progressScanning;
      ProgressBar progressScanning = rootView.findViewById(id);
      if (progressScanning == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeClean;
      RelativeLayout relativeClean = rootView.findViewById(id);
      if (relativeClean == null) {
        break missingId;
      }

      // Runs in the middle of the lookups, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before templateView and the later ids are even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.templateView;
      TemplateView templateView = rootView.findViewById(id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = rootView.findViewById(id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textFormatByte;
      TextView textFormatByte = rootView.findViewById(id);
      if (textFormatByte == null) {
        break missingId;
      }

      id = R.id.textPath;
      TextView textPath = rootView.findViewById(id);
      if (textPath == null) {
        break missingId;
      }

      id = R.id.textTotalByte;
      TextView textTotalByte = rootView.findViewById(id);
      if (textTotalByte == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewBoost;
      TextView viewBoost = rootView.findViewById(id);
      if (viewBoost == null) {
        break missingId;
      }

      id = R.id.viewClean1;
      RelativeLayout viewClean1 = rootView.findViewById(id);
      if (viewClean1 == null) {
        break missingId;
      }

      id = R.id.viewDone;
      RelativeLayout viewDone = rootView.findViewById(id);
      if (viewDone == null) {
        break missingId;
      }

      id = R.id.viewDoneBoost;
      RelativeLayout viewDoneBoost = rootView.findViewById(id);
      if (viewDoneBoost == null) {
        break missingId;
      }

      id = R.id.viewEffectSwipe;
      View viewEffectSwipe = rootView.findViewById(id);
      if (viewEffectSwipe == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      RelativeLayout viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewLoadingClean;
      ConstraintLayout viewLoadingClean = rootView.findViewById(id);
      if (viewLoadingClean == null) {
        break missingId;
      }

      id = R.id.viewOptimize;
      TextView viewOptimize = rootView.findViewById(id);
      if (viewOptimize == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null; rootView is passed twice, once as the
      // private root and once as the public root field.
      return new ActivityCleanBinding((ConstraintLayout) rootView, back, boost1, boost2, boost3,
          boost4, boost5, cardAds, cardClean, clean, imageBattery, imageClean, progressScanning,
          recyclerView, relativeClean, root, templateView, textDelete, textFormatByte, textPath,
          textTotalByte, toolBar, viewBoost, viewClean1, viewDone, viewDoneBoost, viewEffectSwipe,
          viewLoading, viewLoadingClean, viewOptimize);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // back, boost1 and boost2 are found but boost3 is absent, id still holds R.id.boost3 and the
    // message names boost3.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; any later missing ids stay unnoticed
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
