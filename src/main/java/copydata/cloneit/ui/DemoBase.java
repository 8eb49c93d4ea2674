package copydata.cloneit.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chart screens: the names their pie slices take, in slice order.
 */
public abstract class DemoBase extends AppCompatActivity {
    protected final String[] entryLabels = {"Photos", "Videos", "Music", "Apps"};
}
