package copydata.cloneit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog without title whose content is the layout getLayout(); subclasses find their views in
 * onCreateView, which runs once the layout is set.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayout());
        onCreateView(savedInstanceState);
    }

    protected abstract void onCreateView(Bundle savedInstanceState);

    protected abstract int getLayout();
}
