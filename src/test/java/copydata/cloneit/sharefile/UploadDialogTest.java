/*
 * Checks the upload dialog against its listener. A real file in the activity's files directory is
 * handed over as a one-item FilesInfo selection, the dialog is shown, and the main looper is idled
 * so the callbacks run. On success the test follows the shared link from the send intent carried
 * by the started activity, and compares the downloaded bytes with the written ones. A path to a
 * file that was never written must reach onError instead.
 */
package copydata.cloneit.sharefile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.sendfile.FilesInfo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Upload and share a link: the chosen file goes up to storage and the shared link downloads the same bytes. */
@RunWith(RobolectricTestRunner.class)
public class UploadDialogTest {

    @Test
    public void theSharedLinkDownloadsTheUploadedFile() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        byte[] bytes = new byte[300_000];
        // A Random seeded with 10 fills the 300,000 bytes the same way on every run, so the
        // comparison after download is repeatable.
        new Random(10).nextBytes(bytes);
        File file = new File(activity.getFilesDir(), "holiday.mp4");
        Files.write(file.toPath(), bytes);
        FilesInfo chosen = new FilesInfo();
        chosen.setName(file.getName());
        // The dialog learns where the file is through the thumb field, which holds the file's full
        // path.
        chosen.setThumb(file.getPath());
        ArrayList<FilesInfo> selection = new ArrayList<>();
        selection.add(chosen);
        // A one-element array lets the anonymous listener record the callback, because captured
        // locals must be effectively final.
        boolean[] succeeded = {false};

        // as ShareFileActivity opens it on Next
        new UploadDialog(activity, selection, new UploadDialog.onDialogListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess() {
                succeeded[0] = true;
            }
        }).show();
        // Idling runs the work queued on the main looper by show, so onSuccess has fired before
        // the flag is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(succeeded[0]);
        // The started activity carries the send intent as EXTRA_INTENT; the link travels in that
        // intent's EXTRA_TEXT and is trimmed of surrounding whitespace before use.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT).trim();
        try (InputStream in = new URL(link).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void aFileThatCannotBeUploadedReportsTheError() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FilesInfo gone = new FilesInfo();
        gone.setName("gone.mp4");
        // The path names a file that was never written, so there are no bytes to upload.
        gone.setThumb(new File(activity.getFilesDir(), "gone.mp4").getPath());
        ArrayList<FilesInfo> selection = new ArrayList<>();
        selection.add(gone);
        boolean[] failed = {false};

        new UploadDialog(activity, selection, new UploadDialog.onDialogListener() {
            @Override
            public void onError() {
                failed[0] = true;
            }

            @Override
            public void onSuccess() {
            }
        }).show();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failed[0]);
    }
}
