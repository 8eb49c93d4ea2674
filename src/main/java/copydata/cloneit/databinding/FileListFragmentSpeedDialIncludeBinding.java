/*
 * Binds the speed dial include, which is inflated into a caller's parent, and gives access to the
 * overlay layout and the speed dial view. inflate attaches the layout to the parent and binds the
 * parent, so getRoot returns it. bind throws a NullPointerException naming whichever of the two
 * ids is missing first.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.ui.ThemedSpeedDialView;

import java.util.Objects;

public final class FileListFragmentSpeedDialIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SpeedDialOverlayLayout speedDialOverlayLayout;

  @NonNull
  public final ThemedSpeedDialView speedDialView;

  private FileListFragmentSpeedDialIncludeBinding(@NonNull View rootView,
      @NonNull SpeedDialOverlayLayout speedDialOverlayLayout,
      @NonNull ThemedSpeedDialView speedDialView) {
    this.rootView = rootView;
    this.speedDialOverlayLayout = speedDialOverlayLayout;
    this.speedDialView = speedDialView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListFragmentSpeedDialIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the include's views are added to parent and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.file_list_fragment_speed_dial_include, parent);
    return bind(parent);
  }

  @NonNull
  public static FileListFragmentSpeedDialIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // speedDialOverlayLayout is looked up before speedDialView, so if both are missing only the
    // overlay id is reported.
    missingId: {
      id = R.id.speedDialOverlayLayout;
      SpeedDialOverlayLayout speedDialOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedDialOverlayLayout == null) {
        break missingId;
      }

      id = R.id.speedDialView;
      ThemedSpeedDialView speedDialView = ViewBindings.findChildViewById(rootView, id);
      if (speedDialView == null) {
        break missingId;
      }

      // Both fields come from lookups under the same rootView, so they belong to the same inflated
      // include.
      return new FileListFragmentSpeedDialIncludeBinding(rootView, speedDialOverlayLayout,
          speedDialView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
