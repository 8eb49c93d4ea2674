/*
 * Binds the detail screen layout, exposing its RelativeLayout root and nine children as final
 * fields: three RelativeLayouts, two CardViews, two LinearLayouts, a RecyclerView and a TextView.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves the children one
 * by one in declaration order and either returns a binding with all fields set or throws a
 * NullPointerException naming the first missing ID.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a layout with another root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final CardView cardViewDetailsBottom;

  @NonNull
  public final LinearLayout linearLayoutDetailsFileClose;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it, so whoever
   * holds the binding must supply both before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout removeAll;

  @NonNull
  public final TextView textViewNumberFile;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final CardView viewSend;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull CardView cardViewDetailsBottom, @NonNull LinearLayout linearLayoutDetailsFileClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout removeAll, @NonNull TextView textViewNumberFile,
      @NonNull LinearLayout viewEmpty, @NonNull CardView viewSend) {
    this.rootView = rootView;
    this.back = back;
    this.cardViewDetailsBottom = cardViewDetailsBottom;
    this.linearLayoutDetailsFileClose = linearLayoutDetailsFileClose;
    this.recyclerView = recyclerView;
    this.relativeTop = relativeTop;
    this.removeAll = removeAll;
    this.textViewNumberFile = textViewNumberFile;
    this.viewEmpty = viewEmpty;
    this.viewSend = viewSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation itself; the explicit addView below does that,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the child that was not
    // found; for example, if back and cardViewDetailsBottom resolve but
    // linearLayoutDetailsFileClose is absent, the message names that third ID.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardViewDetailsBottom;
      CardView cardViewDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetailsBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutDetailsFileClose;
      LinearLayout linearLayoutDetailsFileClose = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailsFileClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The type comes from this variable, so a view with this ID that is not a RecyclerView
      // throws a ClassCastException here rather than yielding null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeTop;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.removeAll;
      RelativeLayout removeAll = ViewBindings.findChildViewById(rootView, id);
      if (removeAll == null) {
        break missingId;
      }

      id = R.id.textViewNumberFile;
      TextView textViewNumberFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberFile == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewSend;
      CardView viewSend = ViewBindings.findChildViewById(rootView, id);
      if (viewSend == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every field of the returned binding is non-null.
      return new ActivityDetailBinding((RelativeLayout) rootView, back, cardViewDetailsBottom,
          linearLayoutDetailsFileClose, recyclerView, relativeTop, removeAll, textViewNumberFile,
          viewEmpty, viewSend);
    }
    // Only the break path arrives here, with id still holding the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
