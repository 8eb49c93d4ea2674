package copydata.cloneit.anylaze_storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;

/** Storage analyser: the space of each category and folder is shown as the code computes it. */
@RunWith(RobolectricTestRunner.class)
public class StorageAnalyserTest {

    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(ActivityAnylazeStorageNew screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void junkApksAndBigFilesAreCountedSizedAndCleaned() throws Exception {
        Cache.selectedList.clear();
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "Empty");
        assertTrue(empty.mkdirs());
        File log = write(new File(root, "Logs/run.log"), 1000);
        File apk = write(new File(root, "Download/old.apk"), 3000);
        File big = new File(root, "Movies/film.mp4");
        big.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(31L * 1024 * 1024);
        }
        long total = empty.length() + 1000 + 3000 + big.length();

        ActivityAnylazeStorageNew screen = Robolectric.buildActivity(ActivityAnylazeStorageNew.class).setup().get();
        waitFor(() -> text(screen, R.id.txtissues).equals("Found 4 issues"));
        assertEquals("2", text(screen, R.id.txtCountFileEmpty));
        assertEquals("1", text(screen, R.id.txtCountApk));
        assertEquals("1", text(screen, R.id.txtCountBigFile));
        assertEquals("31.0 MB", text(screen, R.id.txtScanSize));
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.rlItem)).getAdapter().getItemCount());

        screen.findViewById(R.id.btnCleaner).performClick();
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(total, ((Config) next.getSerializableExtra("KEY_PARAMS1")).junkSize);
        assertFalse(empty.exists());
        assertFalse(log.exists());
        assertFalse(apk.exists());
        assertTrue(big.exists());
    }
}
