/*
 * Full-width, centred confirmation dialog shown with a transparent window background. Both the
 * card and the install button open a store listing, first through the market: scheme and, when no
 * app handles that, through the web page. Cancel only dismisses the dialog, while Exit finishes
 * the host activity.
 */
package copydata.cloneit.myapplication.view.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import copydata.cloneit.R;

public class ExitDialog extends Dialog {

    /**
     * Needed to start the store intents and to finish the activity on Exit.
     */
    private AppCompatActivity xender_activity;

    public ExitDialog(@NonNull AppCompatActivity activity) {
        super(activity);
        this.xender_activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android refuses window features once content has been
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowAttributes);
        // Replaces the default dialog background, so space around the layout's views is not
        // filled.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(windowAttributes);
        initViewDialog();
    }

    private void initViewDialog() {
        Button xenderBtnInstall = findViewById(R.id.sharecloud_btn_install);
        TextView xenderBtnCancel = findViewById(R.id.btn_cancel);
        TextView xenderBtnExit = findViewById(R.id.btn_exit);
        CardView xenderCardViewBtn = findViewById(R.id.sharecloud_btnCardV);
        xenderCardViewBtn.setOnClickListener(view -> {
            try {
                xender_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=sms.mms.messages")));
            } catch (ActivityNotFoundException ignored) {
                xender_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=sms.mms.messages")));
            }
        });

        xenderBtnInstall.setOnClickListener(view -> {
            try {
                xender_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=sms.mms.messages")));
            } catch (ActivityNotFoundException ignored) {
                xender_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=sms.mms.messages")));
            }
        });

        xenderBtnCancel.setOnClickListener(view -> dismiss());

        // Finishes the host activity instead of only closing the dialog.
        xenderBtnExit.setOnClickListener(view -> xender_activity.finish());

    }
}
