/*
 * Binds the turbo transfer layout, rooted in a ConstraintLayout, to four typed child fields: a
 * button, two RelativeLayouts and a Toolbar. The inflate overloads produce the view tree and hand
 * it to bind. bind resolves the four IDs in order and either returns a binding holding all of them
 * or throws, naming the first ID it could not find.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class ActivityTurboTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, since bind only reaches the constructor after every lookup
   * succeeds.
   */
  @NonNull
  public final Button buttonConnectComputer;

  @NonNull
  public final RelativeLayout relativeLayoutReceive;

  @NonNull
  public final RelativeLayout relativeLayoutSend;

  /**
   * Typed as the AndroidX Toolbar, so the assignment in bind fails with a ClassCastException if
   * the view under tool_bar is of another class.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityTurboTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConnectComputer, @NonNull RelativeLayout relativeLayoutReceive,
      @NonNull RelativeLayout relativeLayoutSend, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.buttonConnectComputer = buttonConnectComputer;
    this.relativeLayoutReceive = relativeLayoutReceive;
    this.relativeLayoutSend = relativeLayoutSend;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurboTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurboTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the inflated root, not the parent;
    // attaching happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_turbo_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurboTransferBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view that was missing; the only normal exit
    // is the return.
    missingId: {
      id = R.id.button_connect_computer;
      Button buttonConnectComputer = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectComputer == null) {
        break missingId;
      }

      id = R.id.relativeLayout_receive;
      RelativeLayout relativeLayoutReceive = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReceive == null) {
        break missingId;
      }

      id = R.id.relativeLayout_send;
      RelativeLayout relativeLayoutSend = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSend == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityTurboTransferBinding((ConstraintLayout) rootView, buttonConnectComputer,
          relativeLayoutReceive, relativeLayoutSend, toolBar);
    }
    // For example, with button_connect_computer and relativeLayout_receive found but
    // relativeLayout_send absent, id is R.id.relativeLayout_send, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
