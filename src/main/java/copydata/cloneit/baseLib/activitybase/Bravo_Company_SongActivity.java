/*
 * Hosts the audio dialog for the URI it was started with and ties its own life to that dialog:
 * both the exit callback and any other dismissal finish the activity.
 */
package copydata.cloneit.baseLib.activitybase;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;

public class Bravo_Company_SongActivity extends AppActivityMain {
    private Bravo_Company_SongDialog dialog;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaa);
        uri=getIntent().getData();
        dialog = new Bravo_Company_SongDialog(this,uri,new Bravo_Company_SongDialog.OnDialogClick() {
            @Override
            public void onClickExit() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
        // Covers dismissals that bypass the exit callback, such as the back key, so the activity
        // does not stay open behind nothing.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
}
