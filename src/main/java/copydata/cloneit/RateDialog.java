/*
 * Rating dialog that reports the user's choices through an OnDialogClick callback supplied at
 * construction. The not-now button calls onClickNot, and any change of the rating bar passes the
 * new rating to onUpClickStart and dismisses the dialog.
 */
package copydata.cloneit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

public class RateDialog extends BaseDialog {
    private RatingBar ratingBar;
    public OnDialogClick mClick;
    public RateDialog(Context context, int style, OnDialogClick click) {
        super(context);
        mClick = click;
        // Applies the given theme style to the caller's context after the base dialog has been
        // constructed with that context.
        context.setTheme(style);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        ratingBar = findViewById(R.id.ratingBar);
        findViewById(R.id.btn_not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickNot();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so rating changes made in code also report and dismiss.
                mClick.onUpClickStart(rating);
                dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_rate_data;
    }



    public interface OnDialogClick {
        void onClickNot();

        void onUpClickStart(float numb);

        void onClickRate();
    }
}
