package copydata.cloneit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The cleaners' last screen: nothing (more) to clean.
 */
public class DoneActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
    }
}
