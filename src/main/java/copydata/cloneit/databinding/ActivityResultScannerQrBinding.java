/*
 * Maps R.layout.activity_result_scanner_qr onto nine typed view fields whose root is a
 * LinearLayout. The inflate overloads create the tree and delegate to bind, and bind alone calls
 * the private constructor. bind checks each child id in turn and builds the binding only when all
 * nine are found. Otherwise it reports the first missing id through a NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityResultScannerQrBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. Unlike the other fields, it is not found by id but is the
   * view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewDetailsResultQr;

  @NonNull
  public final CardView cardViewOpenBrowser;

  @NonNull
  public final AppCompatImageView imageViewResultQrScanner;

  @NonNull
  public final RelativeLayout relativeLayoutBack;

  @NonNull
  public final RelativeLayout relativeLayoutShare;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final TextView textViewOpenOrCopy;

  @NonNull
  public final TextView textViewResultDateQr;

  @NonNull
  public final TextView textViewResultQrScanner;

  /**
   * Reached only from bind after every view has been confirmed non-null. Keeping the constructor
   * private stops callers from building a binding with missing views.
   */
  private ActivityResultScannerQrBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewDetailsResultQr, @NonNull CardView cardViewOpenBrowser,
      @NonNull AppCompatImageView imageViewResultQrScanner,
      @NonNull RelativeLayout relativeLayoutBack, @NonNull RelativeLayout relativeLayoutShare,
      @NonNull RelativeLayout relativeLayoutTop, @NonNull TextView textViewOpenOrCopy,
      @NonNull TextView textViewResultDateQr, @NonNull TextView textViewResultQrScanner) {
    this.rootView = rootView;
    this.cardViewDetailsResultQr = cardViewDetailsResultQr;
    this.cardViewOpenBrowser = cardViewOpenBrowser;
    this.imageViewResultQrScanner = imageViewResultQrScanner;
    this.relativeLayoutBack = relativeLayoutBack;
    this.relativeLayoutShare = relativeLayoutShare;
    this.relativeLayoutTop = relativeLayoutTop;
    this.textViewOpenOrCopy = textViewOpenOrCopy;
    this.textViewResultDateQr = textViewResultDateQr;
    this.textViewResultQrScanner = textViewResultQrScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultScannerQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultScannerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return parent instead of the new
    // root. Passing parent still lets the root's layout parameters be generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_result_scanner_qr, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultScannerQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Exiting this labelled block by break means a lookup failed and id names that view. The only
    // normal way out is the return at its end.
    missingId: {
      id = R.id.cardViewDetailsResultQr;
      CardView cardViewDetailsResultQr = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetailsResultQr == null) {
        break missingId;
      }

      id = R.id.cardViewOpenBrowser;
      CardView cardViewOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOpenBrowser == null) {
        break missingId;
      }

      id = R.id.imageViewResultQrScanner;
      AppCompatImageView imageViewResultQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResultQrScanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBack;
      RelativeLayout relativeLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBack == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShare;
      RelativeLayout relativeLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShare == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.textViewOpenOrCopy;
      TextView textViewOpenOrCopy = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenOrCopy == null) {
        break missingId;
      }

      id = R.id.textViewResultDateQr;
      TextView textViewResultDateQr = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultDateQr == null) {
        break missingId;
      }

      id = R.id.textViewResultQrScanner;
      TextView textViewResultQrScanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultQrScanner == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than a missing-view error.
      return new ActivityResultScannerQrBinding((LinearLayout) rootView, cardViewDetailsResultQr,
          cardViewOpenBrowser, imageViewResultQrScanner, relativeLayoutBack, relativeLayoutShare,
          relativeLayoutTop, textViewOpenOrCopy, textViewResultDateQr, textViewResultQrScanner);
    }
    // For example, if cardViewOpenBrowser is absent, id still holds R.id.cardViewOpenBrowser here,
    // and the message ends with its package:id/cardViewOpenBrowser name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
