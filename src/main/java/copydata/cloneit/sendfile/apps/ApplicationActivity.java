/*
 * Hosts the app-list screen: on creation it restores the base activity state and inflates the
 * activity_application layout, and does nothing more.
 */
package copydata.cloneit.sendfile.apps;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

public class ApplicationActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_application);
    }
}
