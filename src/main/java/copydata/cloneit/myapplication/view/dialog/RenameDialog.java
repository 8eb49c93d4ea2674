/*
 * Dialog that asks for a new name and hands it to a RenameListener. The current name appears only
 * as a hint, so the field starts empty. Views are looked up in onCreate before initViewDialog
 * wires the buttons, and that order is needed because the listeners use those fields. OK rejects
 * empty input with a toast; otherwise it reports the text and closes, while Cancel closes without
 * calling the listener.
 */
package copydata.cloneit.myapplication.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import copydata.cloneit.R;

public class RenameDialog extends Dialog {

    private Button xenderBtnCancel;
    private Button xenderBtnOk;
    private EditText edt;
    private String sharecloud_currentName;
    private RenameListener sharecloud_listener;

    public RenameDialog(@NonNull Context context, String currentName, RenameListener listener) {
        super(context);
        sharecloud_listener = listener;
        sharecloud_currentName = currentName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated by hand so the view reference can be used to find the buttons and field below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rename, null, false);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowAttributes);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(windowAttributes);
        xenderBtnCancel = view.findViewById(R.id.xender_btnCancel);
        xenderBtnOk = view.findViewById(R.id.xender_btnOk);
        edt = view.findViewById(R.id.edt);
        initViewDialog();
    }

    private void initViewDialog() {
        // Being a hint, the old name is never submitted; leaving the field untouched fails the
        // empty check.
        edt.setHint(sharecloud_currentName);
        xenderBtnCancel.setOnClickListener(view -> onCancelClick());
        xenderBtnOk.setOnClickListener(view -> onOkClick());
    }

    private void onCancelClick() {
        this.cancel();
    }

    private void onOkClick() {
        // Only a zero-length string is refused; input such as "  " passes and reaches the
        // listener.
        if (edt.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "Please enter new name",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // The listener runs before the dialog closes; a null listener throws here and the dialog
        // stays open.
        sharecloud_listener.onRenamed(edt.getText().toString());
        // cancel rather than dismiss, so any cancel listener fires on both OK and Cancel.
        this.cancel();
    }

    public interface RenameListener {
        void onRenamed(String newName);
    }
}
