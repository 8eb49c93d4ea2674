/*
 * Rating dialog that reports to its OnDialogClick callback: the not-now button and any rating
 * change each call back, and only the rating change also closes the dialog.
 */
package copydata.cloneit.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import copydata.cloneit.BaseDialog;
import copydata.cloneit.R;

public class RateDialog extends BaseDialog {

    private RatingBar ratingBar;

    public OnDialogClick mClick;

    public RateDialog(Context context, int theme, OnDialogClick click) {
        super(context);
        mClick = click;
        // This sets the theme on the context passed in, so it changes that context for everything
        // using it, not only this dialog.
        context.setTheme(theme);
    }

    @Override

    protected int getLayout() {
        return R.layout.dialog_rate_data;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {


        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        findViewById(R.id.btn_not_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open here; closing is left to the callback.
                mClick.onClickNot();
            }
        });

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The first change, even a single tap, reports the star count (for example 4.0 for
                // four stars) and dismisses at once.
                mClick.onUpClickStart(v);
                dismiss();
            }
        });


    }

    public interface OnDialogClick {
        void onClickRate();
        void onUpClickStart(float star);
        void onClickNot();

    }
}
