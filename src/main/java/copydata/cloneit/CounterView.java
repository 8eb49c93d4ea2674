package copydata.cloneit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The large number of a cleaner's result (the size found, its unit beside it).
 */
public class CounterView extends AppCompatTextView {
    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
