package copydata.cloneit.materialFiles.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the file manager screens.
 */
public class AppActivityMain extends AppCompatActivity {
}
