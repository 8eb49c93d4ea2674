/*
 * Hosts the song dialog for the URI in the launching intent and ends when that dialog goes away;
 * the activity itself only sets a layout and passes the intent data on.
 */
package copydata.cloneit.common.base.baseLib.activitybase;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

public class Bravo_Company_SongActivity extends AppCompatActivity {

    private Uri uri;
    private Bravo_Company_SongDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaa);

        uri = getIntent().getData();
        showDialog(uri);
    }


    private void showDialog(Uri uri) {
        // The exit callback dismisses the dialog, which also fires the dismiss listener below, so
        // finish runs from both paths.
        dialog = new Bravo_Company_SongDialog(this, uri, new Bravo_Company_SongDialog.OnDialogClick() {
            @Override
            public void onClickExit() {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();

        // dismiss Dialog then exit activity
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any dismissal, from the exit callback or from the dialog itself, ends the
                // activity.
                finish();
            }
        });
    }

}
