/*
 * Binds a list-row layout made of an icon image, a file-name text view, an image button and a
 * nested RelativeLayout inside a RelativeLayout root, and exposes each as a public final field.
 * The two inflate overloads inflate the row unattached, optionally add it to the parent, and pass
 * it to bind. bind finds the four children by id in order; a missing one ends the search and
 * raises a NullPointerException carrying that id's resource name. Otherwise it casts the root and
 * returns the binding.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import copydata.cloneit.R;

public final class RecyclerItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idFileIconMusic;

  @NonNull
  public final TextView idFileName;

  @NonNull
  public final ImageButton idNextDir;

  @NonNull
  public final RelativeLayout relativeLayoutImageFolder;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private RecyclerItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idFileIconMusic, @NonNull TextView idFileName,
      @NonNull ImageButton idNextDir, @NonNull RelativeLayout relativeLayoutImageFolder) {
    this.rootView = rootView;
    this.idFileIconMusic = idFileIconMusic;
    this.idFileName = idFileName;
    this.idNextDir = idNextDir;
    this.relativeLayoutImageFolder = relativeLayoutImageFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the row comes back detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row, not the parent, is returned and then bound;
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null ends them, so only one missing id
      // is ever reported even if several are absent.
      id = R.id.id_file_icon_music;
      ImageView idFileIconMusic = ViewBindings.findChildViewById(rootView, id);
      if (idFileIconMusic == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      TextView idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      id = R.id.id_next_dir;
      ImageButton idNextDir = ViewBindings.findChildViewById(rootView, id);
      if (idNextDir == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImageFolder;
      RelativeLayout relativeLayoutImageFolder = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImageFolder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException only after all four lookups succeed.
      return new RecyclerItemFileBinding((RelativeLayout) rootView, idFileIconMusic, idFileName,
          idNextDir, relativeLayoutImageFolder);
    }
    // If id_file_name is missing, for example, id was set to it just before the break, so the
    // message shows id_file_name and neither id_next_dir nor relativeLayoutImageFolder is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
