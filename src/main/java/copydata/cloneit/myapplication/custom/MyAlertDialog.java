/*
 * Builds DialogCustom instances through one shared instance. Every overload ends in the
 * six-argument dialog, which sets the title, the content and whether only OK shows, and supplies a
 * default for any missing click listener. The dialog is returned without being shown, so the
 * caller decides when to display it.
 */
package copydata.cloneit.myapplication.custom;

import android.content.Context;

import copydata.cloneit.myapplication.view.dialog.DialogCustom;

public class MyAlertDialog {
    /**
     * Created eagerly when the class loads. The private constructor keeps it the only instance.
     */
    public static MyAlertDialog shareit_sShare = new MyAlertDialog();

    private MyAlertDialog() {
    }

    public DialogCustom dialogOnlyOk(Context context, String content) {
        return dialogOnlyOk(context, null, content, null);
    }

    public DialogCustom dialogOnlyOk(Context context, String content, DialogCustom.OnClickListener okOnClick) {
        return dialogOnlyOk(context, null, content, okOnClick);
    }

    public DialogCustom dialogOnlyOk(Context context, String title, String content) {
        return dialogOnlyOk(context, title, content, null);
    }

    public DialogCustom dialogOnlyOk(Context context, String title, String content, DialogCustom.OnClickListener okOnClick) {
        // isOnlyOk is true and no cancel listener is passed, so the default cancel handler is
        // still installed.
        return dialog(context, true, title, content, okOnClick, null);
    }

    public DialogCustom dialog(Context context, String content, DialogCustom.OnClickListener okOnClick) {
        return dialog(context, null, content, okOnClick);
    }

    public DialogCustom dialog(Context context, String title, String content, DialogCustom.OnClickListener okOnClick) {
        return dialog(context, false, title, content, okOnClick, null);
    }

    public DialogCustom dialog(Context context, String title, String content, DialogCustom.OnClickListener okOnClick, DialogCustom.OnClickListener cancelOnClick) {
        return dialog(context, false, title, content, okOnClick, cancelOnClick);
    }

    public DialogCustom dialog(Context context, boolean isOnlyOk, String title, String content, DialogCustom.OnClickListener okOnClick, DialogCustom.OnClickListener cancelOnclick) {
        DialogCustom dialog = new DialogCustom(context);
        dialog.setTextTitle(title)
                .setContent(content)
                .hideTitle(title == null)
                .isOnlyOk(isOnlyOk);
        // A null listener is replaced by one that cancels the dialog, so a button with no handler
        // given still closes it.
        if (cancelOnclick != null) dialog.setCancelOnClick(cancelOnclick);
        else dialog.setCancelOnClick(dialog1 -> dialog.cancel());
        if (okOnClick != null) dialog.setOkOnClick(okOnClick);
        else dialog.setOkOnClick(dialog1 -> dialog.cancel());
        return dialog;
    }
}
