/*
 * Tests the two photo-listing screens against real files written to a fresh temporary
 * external-storage folder, each file with a chosen modification time. Each test first redirects
 * external storage, creates photos with photo(), and builds the activity with Robolectric. It then
 * waits in laidOut() for four rows before reading view holders by adapter position. With two
 * photos on different days, positions 0 and 2 hold day headers and position 3 holds the older
 * photo.
 */
package copydata.cloneit.ui.transfer.photosort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.PhotoActivity;
import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Pick files: the phone's photos are listed newest first under their day, and a ticked photo joins the selection. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSortTest {

    @After
    public void tearDown() {
        // The list is static and shared across tests, so without this a pick made in one test
        // would still be there in the next.
        Cache.selectedList.clear();
    }

    /**
     * Must run after setExternalStorageDirectory, since the path is resolved from it; mkdirs also
     * creates nested folders such as .thumbnails.
     */
    private static File photo(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[20_000]);
        // This is set after writing because the write moves the time to now, and the expected day
        // headers depend on it.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void photosAreSortedByDateAndOneIsPicked() throws Exception {
        // Robolectric's own external folder is named "external-cache", which the list skips as a cache
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sdcard"));
        long now = System.currentTimeMillis();
        File older = photo("older.jpg", now - 3L * 24 * 3600 * 1000);
        photo("newer.png", now);

        // setup() takes the activity through create, start, resume and visible, so its scan has
        // already started when get() returns.
        ActivityPhotoSort screen = Robolectric.buildActivity(ActivityPhotoSort.class).setup().get();
        RecyclerView list = laidOut(screen.findViewById(R.id.rcvItem));

        assertEquals("Today", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // older.jpg is three days back, on another day, so it gets a second header at position 2.
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof TextView);

        // Position 3 is older.jpg's row, and clicking its check image adds that photo to the
        // selection.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.imgCheck).performClick();
        assertEquals(1, Cache.selectedList.size());
        assertEquals(older.getPath(), Cache.selectedList.get(0).path);
        // The select button's text is the selection count.
        assertEquals("1", ((TextView) screen.findViewById(R.id.btnSelect)).getText().toString());
    }

    @Test
    public void theOlderPhotoScreenListsPhotosUnderTheirDay() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sdcard"));
        long now = System.currentTimeMillis();
        photo("older.jpg", now - 3L * 24 * 3600 * 1000);
        photo("newer.png", now);

        PhotoActivity screen = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        RecyclerView list = laidOut(screen.findViewById(R.id.rcvItem));

        assertEquals("Today", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof TextView);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void hiddenPhotosAreLeftOutAndEachCalendarDayGetsItsHeader() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("sdcard"));
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 12, 0, 0);
        photo("march.jpg", day.getTimeInMillis());
        // This photo sits in the hidden .thumbnails folder on the same day as march.jpg; counting
        // it would give five rows and fail laidOut's check of four.
        photo(".thumbnails/march.jpg", day.getTimeInMillis());
        // Because day 5 and 12:00 are kept, grouping by day-of-month alone would put both photos
        // under one header, and position 2 would not be a header.
        day.set(Calendar.MONTH, Calendar.FEBRUARY); // the same day of another month
        photo("february.jpg", day.getTimeInMillis());

        // Both photo screens: a header, March's photo, a header, February's photo
        RecyclerView list = laidOut(Robolectric.buildActivity(ActivityPhotoSort.class).setup().get().findViewById(R.id.rcvItem));
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof TextView);
        list = laidOut(Robolectric.buildActivity(PhotoActivity.class).setup().get().findViewById(R.id.rcvItem));
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof TextView);
    }

    /** Waits for the background scan to fill the list with two headers and two photos, then lays it out. */
    private static RecyclerView laidOut(RecyclerView list) throws Exception {
        // This runs up to 300 rounds of 10 ms, about three seconds: sleeping lets the background
        // scan run, and idling the main looper delivers what it posted.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An explicit measure and layout at 480 by 1600 px creates view holders, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(4, list.getAdapter().getItemCount());
        return list;
    }
}
