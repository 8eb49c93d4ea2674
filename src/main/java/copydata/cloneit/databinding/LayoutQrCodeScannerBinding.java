/*
 * Wraps layout_qr_code_scanner, whose root is a RelativeLayout holding a FrameLayout that the
 * holder exposes. inflate creates the tree and delegates to bind. bind requires the
 * qr_code_fl_scanner child and throws if it is absent, so a returned holder always has both views.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class LayoutQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout qrCodeFlScanner;

  private LayoutQrCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout qrCodeFlScanner) {
    this.rootView = rootView;
    this.qrCodeFlScanner = qrCodeFlScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the RelativeLayout root itself. The optional addView
    // below is the only place it is attached, and it requires parent.
    View root = inflater.inflate(R.layout.layout_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.qr_code_fl_scanner;
      // Only descendants of rootView are searched, so a frame with this id elsewhere in the window
      // does not satisfy the lookup.
      FrameLayout qrCodeFlScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFlScanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutQrCodeScannerBinding((RelativeLayout) rootView, qrCodeFlScanner);
    }
    // Only qr_code_fl_scanner can be missing here, so the message always ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
