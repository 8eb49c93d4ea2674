/*
 * Shows simple feedback: an info dialog with an OK button, a short toast, and a dialog of
 * radio-button choices whose selection goes to a caller's listener.
 */
package copydata.cloneit.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import copydata.cloneit.R;

public class UIUtils {

    public static void ShowMsg(String message, String title, Context context) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setMessage(message);
        adb.setTitle(title);
        adb.setIcon(android.R.drawable.ic_dialog_info);
        adb.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> dialog.dismiss());
        // Not cancelable, so only the OK button closes it.
        adb.setCancelable(false);
        adb.show();
    }

    public static void ShowToast(String stringmessage, Context context) {
        Toast.makeText(context, stringmessage, Toast.LENGTH_SHORT).show();
    }

    public static void showRadioButtonDialog(Context mContext, String[] filter_options, String title, final RadioGroup.OnCheckedChangeListener listener) {

        LayoutInflater       inflater      = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the dialog hosts it through setView.
        View                 checkboxLayout =
                inflater.inflate(R.layout.filter_options, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(checkboxLayout).create();

        RadioGroup rgp =checkboxLayout.findViewById(R.id.filter_group);
        Button okbutton = checkboxLayout.findViewById(R.id.okbutton);

        for(int i=0; i<filter_options.length; i++){
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setText(filter_options[i]);
            // Each button's id is its option index, so the checked id maps straight back into
            // filter_options; picking the second option reports 1.
            radioButton.setId(i);
            rgp.addView(radioButton);
        }

        // The choice is reported as soon as it changes, while the OK button only dismisses the
        // dialog.
        rgp.setOnCheckedChangeListener((radioGroup, i) -> listener.onCheckedChanged(radioGroup, i));

        okbutton.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();
    }

}
