/*
 * Supplies BaseDialog with the notification-permission layout and a 0.9 width scale, leaves init
 * empty, and returns no enter or exit animator sets.
 */
package copydata.cloneit.notificationblocker.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.applocker.widget.BaseDialog;

public class DialogNotificationPermission extends BaseDialog {

    private TextView mBtnPermission;

    public DialogNotificationPermission(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_permission_notification;
    }

    @Override
    protected float setWidthScale() {
        // This value is handed to BaseDialog, which decides how it sizes the dialog.
        return 0.9f;
    }

    @Override
    protected void init() {

    }

    @Override
    protected AnimatorSet setEnterAnim() {
        // Null means no AnimatorSet is supplied for showing the dialog.
        return null;
    }

    @Override
    protected AnimatorSet setExitAnim() {
        return null;
    }
}
