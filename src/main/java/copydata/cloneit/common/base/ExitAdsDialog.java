/*
 * Full-screen confirmation dialog for leaving: the yes button runs the caller's listener and then
 * closes, and the no button only closes.
 */
package copydata.cloneit.common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import copydata.cloneit.R;

import java.util.Objects;

public class ExitAdsDialog extends Dialog {

    private Context context;
    private ExitListener listener;

    public ExitAdsDialog(@NonNull Context context, ExitListener click) {
        super(context);
        this.context = context;
        this.listener = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The transparent background lets the layout's own shapes show instead of the default
        // dialog frame; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_exit_ads);
        // Set after setContentView so the window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View btnYes = findViewById(R.id.btnYes);
        View btnNo = findViewById(R.id.btnNo);

        btnYes.setOnClickListener(view -> {
            listener.onYes();
            dismiss();
        });

        btnNo.setOnClickListener(view -> dismiss());
        // Back presses and outside taps do not close it, so only the two buttons end it.
        setCancelable(false);
    }

    public interface ExitListener {
        void onYes();
    }
}
