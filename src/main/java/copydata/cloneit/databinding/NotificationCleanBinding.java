/*
 * Binds a notification_clean view to a holder under a RelativeLayout root, with typed fields for
 * two text views, an image, two linear layouts and a nested relative layout. Inflation always
 * passes through bind, which looks up all six children in a fixed order and builds the holder only
 * when each is found. The first missing child ends the lookup and raises NullPointerException with
 * that child's resource name, so one bind call reports at most one missing view.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

/**
 * The root is a RelativeLayout here, and relativeCall is a RelativeLayout nested somewhere below
 * it.
 */
public final class NotificationCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final LinearLayout itemNotification;

  @NonNull
  public final LinearLayout linearControl;

  @NonNull
  public final RelativeLayout relativeCall;

  @NonNull
  public final TextView title;

  private NotificationCleanBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView imageAnswer, @NonNull LinearLayout itemNotification,
      @NonNull LinearLayout linearControl, @NonNull RelativeLayout relativeCall,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageAnswer = imageAnswer;
    this.itemNotification = itemNotification;
    this.linearControl = linearControl;
    this.relativeCall = relativeCall;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; the view is added to parent only on
    // request, and a null parent is then invalid.
    View root = inflater.inflate(R.layout.notification_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCleanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order content, imageAnswer, itemNotification, linearControl,
    // relativeCall, title; if both linearControl and title were missing, id would hold
    // linearControl at the break and only it would be reported.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageAnswer;
      ImageView imageAnswer = rootView.findViewById(id);
      if (imageAnswer == null) {
        break missingId;
      }

      id = R.id.itemNotification;
      LinearLayout itemNotification = rootView.findViewById(id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.linearControl;
      LinearLayout linearControl = rootView.findViewById(id);
      if (linearControl == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these children need not be direct children of
      // the root.
      id = R.id.relativeCall;
      RelativeLayout relativeCall = rootView.findViewById(id);
      if (relativeCall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; every child argument is already
      // known to be non-null.
      return new NotificationCleanBinding((RelativeLayout) rootView, content, imageAnswer,
          itemNotification, linearControl, relativeCall, title);
    }
    // Resolves the id left over from the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
