/*
 * Binds the activity_notification_blocker layout, exposing its ConstraintLayout root, a CardView,
 * an image view and a RecyclerView as final fields. The inflate overloads create the tree and
 * delegate to bind. bind looks up the three children in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. No state is shared between instances;
 * each binding keeps only the references it was built with.
 */
package copydata.cloneit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import copydata.cloneit.R;

public final class ActivityNotificationBlockerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewSetting;

    @NonNull
    public final AppCompatImageView imgBackNotificationLocker;

    @NonNull
    public final RecyclerView rcvNotificationLocker;

    private ActivityNotificationBlockerBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull CardView cardViewSetting, @NonNull AppCompatImageView imgBackNotificationLocker,
                                               @NonNull RecyclerView rcvNotificationLocker) {
        this.rootView = rootView;
        this.cardViewSetting = cardViewSetting;
        this.imgBackNotificationLocker = imgBackNotificationLocker;
        this.rcvNotificationLocker = rcvNotificationLocker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBlockerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_blocker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBlockerBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        // Reaching the return means all three lookups succeeded. Lookups run in field order, so if
        // both cardView_setting and rcv_notification_locker are absent, only cardView_setting is
        // reported.
        missingId: {
            CardView cardViewSetting = rootView.findViewById(R.id.cardView_setting);
            if (cardViewSetting == null) {
                id = R.id.cardView_setting;
                break missingId;
            }

            AppCompatImageView imgBackNotificationLocker = rootView.findViewById(R.id.img_back_notification_locker);
            if (imgBackNotificationLocker == null) {
                id = R.id.img_back_notification_locker;
                break missingId;
            }

            RecyclerView rcvNotificationLocker = rootView.findViewById(R.id.rcv_notification_locker);
            if (rcvNotificationLocker == null) {
                id = R.id.rcv_notification_locker;
                break missingId;
            }

            return new ActivityNotificationBlockerBinding((ConstraintLayout) rootView,
                    cardViewSetting, imgBackNotificationLocker, rcvNotificationLocker);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // shows a readable name. The local variable and the block label share a name without
        // clashing because labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
