/*
 * The setters only store values and return this, so calls can be chained. onCreate copies those
 * values into the views when the dialog is first created, so they must be set before show; later
 * changes are not applied. Neither button closes the dialog itself, so a handler has to call
 * dismiss.
 */
package copydata.cloneit.myapplication.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import copydata.cloneit.R;

/**
 * A question with OK and Cancel (or OK only), each button running its own handler.
 */
public class DialogCustom extends Dialog {

    /** A button of the dialog was pressed. */
    public interface OnClickListener {
        void onClick(DialogCustom dialog);
    }

    private String title;
    private String content;
    private boolean hideTitle;
    private boolean onlyOk;
    private OnClickListener okOnClick;
    private OnClickListener cancelOnClick;

    public DialogCustom(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        TextView tvTitle = findViewById(R.id.tvDialogTitle);
        TextView tvContent = findViewById(R.id.tvDialogContent);
        TextView btnOk = findViewById(R.id.btnDialogOk);
        TextView btnCancel = findViewById(R.id.btnDialogCancel);
        tvTitle.setText(title);
        // By default hideTitle is false, so the title row is shown even when no title was set.
        tvTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        // With onlyOk set, only the OK button remains.
        btnCancel.setVisibility(onlyOk ? View.GONE : View.VISIBLE);
        btnOk.setOnClickListener(v -> {
            // A missing handler makes the tap do nothing, and the dialog stays open.
            if (okOnClick != null) okOnClick.onClick(this);
        });
        btnCancel.setOnClickListener(v -> {
            if (cancelOnClick != null) cancelOnClick.onClick(this);
        });
    }

    public DialogCustom setTextTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogCustom setContent(String content) {
        this.content = content;
        return this;
    }

    public DialogCustom hideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public DialogCustom isOnlyOk(boolean onlyOk) {
        this.onlyOk = onlyOk;
        return this;
    }

    public DialogCustom setOkOnClick(OnClickListener okOnClick) {
        this.okOnClick = okOnClick;
        return this;
    }

    public DialogCustom setCancelOnClick(OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        return this;
    }
}
