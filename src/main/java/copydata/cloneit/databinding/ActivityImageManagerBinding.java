/*
 * Binds the image-manager screen, rooted at a ConstraintLayout, to seven child views. These
 * include a card for more images, a screenshot container and list, and two text views. The inflate
 * methods create the tree and defer to bind, which finds each view by id, stops at the first id
 * that cannot be found, and otherwise hands all seven to the private constructor. A binding keeps
 * final references, so it always describes the one tree it was made from.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import copydata.cloneit.R;

public final class ActivityImageManagerBinding implements ViewBinding {
  /**
   * The view given to bind, reachable through getRoot. It is cast to ConstraintLayout only after
   * every child is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImageMore;

  @NonNull
  public final CardView cardViewSetting;

  @NonNull
  public final AppCompatImageView imgBackImageManager;

  @NonNull
  public final LinearLayoutCompat linearScreenShot;

  @NonNull
  public final RecyclerView rcvImgScreenShot;

  @NonNull
  public final AppCompatTextView tvImageMore;

  @NonNull
  public final AppCompatTextView tvImageSize;

  private ActivityImageManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewImageMore, @NonNull CardView cardViewSetting,
      @NonNull AppCompatImageView imgBackImageManager,
      @NonNull LinearLayoutCompat linearScreenShot, @NonNull RecyclerView rcvImgScreenShot,
      @NonNull AppCompatTextView tvImageMore, @NonNull AppCompatTextView tvImageSize) {
    this.rootView = rootView;
    this.cardViewImageMore = cardViewImageMore;
    this.cardViewSetting = cardViewSetting;
    this.imgBackImageManager = imgBackImageManager;
    this.linearScreenShot = linearScreenShot;
    this.rcvImgScreenShot = rcvImgScreenShot;
    this.tvImageMore = tvImageMore;
    this.tvImageSize = tvImageSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view the new root, which bind
    // needs. Attachment is then done by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView_Image_more;
      // findViewById is generic, so its result is cast to MaterialCardView on assignment. A view
      // under this id with an unrelated type throws ClassCastException rather than taking the
      // missing-id path.
      MaterialCardView cardViewImageMore = rootView.findViewById(id);
      if (cardViewImageMore == null) {
        break missingId;
      }

      // The same id constant is used in other layouts. The search here only covers rootView and
      // its descendants, so a view with this id elsewhere is not matched.
      id = R.id.cardView_setting;
      CardView cardViewSetting = rootView.findViewById(id);
      if (cardViewSetting == null) {
        break missingId;
      }

      id = R.id.img_back_image_manager;
      AppCompatImageView imgBackImageManager = rootView.findViewById(id);
      if (imgBackImageManager == null) {
        break missingId;
      }

      id = R.id.linear_screen_shot;
      LinearLayoutCompat linearScreenShot = rootView.findViewById(id);
      if (linearScreenShot == null) {
        break missingId;
      }

      id = R.id.rcv_img_screen_shot;
      RecyclerView rcvImgScreenShot = rootView.findViewById(id);
      if (rcvImgScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_image_more;
      AppCompatTextView tvImageMore = rootView.findViewById(id);
      if (tvImageMore == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      AppCompatTextView tvImageSize = rootView.findViewById(id);
      if (tvImageSize == null) {
        break missingId;
      }

      return new ActivityImageManagerBinding((ConstraintLayout) rootView, cardViewImageMore,
          cardViewSetting, imgBackImageManager, linearScreenShot, rcvImgScreenShot, tvImageMore,
          tvImageSize);
    }
    // id holds the last id assigned before the break. For example, if the two cards and the back
    // image are found but linear_screen_shot is not, the exception names linear_screen_shot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
