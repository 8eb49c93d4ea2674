package copydata.cloneit.ui.fileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.Start;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.feature.activity.TurboTransferActivity;
import copydata.cloneit.feature.activity.share.ShareActivity;
import copydata.cloneit.fragments.ApprovalFragment;
import copydata.cloneit.fragments.CleanFragment;
import copydata.cloneit.model.MainCategoryModel;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The file manager's storage overview and category detail, on files the test puts in storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    private File root;

    /** A storage root outside /tmp (the file walks skip folders named tmp, temp or cache). */
    public static File storageRoot() throws Exception {
        File root = Files.createTempDirectory(new File("target").getAbsoluteFile().toPath(), "storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        return root;
    }

    @After
    public void dropStorage() throws Exception {
        FileUtils.deleteDirectory(root);
    }

    @Before
    public void storage() throws Exception {
        root = storageRoot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 4 096 000 000 bytes, of which 1 024 000 000 are free
        ShadowStatFs.registerStats(root, 1_000_000, 250_000, 250_000);
    }

    public static File file(File dir, String name, long size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) { raf.setLength(size); }
        return f;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    public static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsUsedAndFreeSpaceAndTheSizeOfEachCategory() throws Exception {
        file(new File(root, "Pictures"), "beach.jpg", 2 << 20);
        file(new File(root, "Music"), "song.mp3", 3 << 20);
        file(new File(root, "Movies"), "film.mp4", 60 << 20);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        assertEquals("2.86 GB Used/976.56 MB Free", text(fragment(activity, ApprovalFragment.class), R.id.textViewUsedAndFree));
        CleanFragment clean = fragment(activity, CleanFragment.class);
        waitFor(() -> text(clean, R.id.textViewCapacityVideo).equals("60.00 MB"));
        assertEquals("2.00 MB", text(clean, R.id.textViewCapacityImage));
        assertEquals("3.00 MB", text(clean, R.id.textViewCapacitySounds));
        assertEquals("2.86 GB/3.81 GB", text(clean, R.id.textViewPercentOfTotal));
        RecyclerView large = clean.requireView().findViewById(R.id.recyclerViewLargeFiles);
        waitFor(() -> large.getAdapter() != null);
        assertEquals(1, large.getAdapter().getItemCount());
    }

    private FileCategoryDetailActivity openDownloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(MainCategoryModel.Type.Downloads, R.drawable.ic_vector_download));
        return Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().get();
    }

    /** Lays the list out and clicks the check box of the row that shows the name. */
    public static void select(FragmentActivity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (((TextView) holder.itemView.findViewById(R.id.filename)).getText().toString().equals(name)) {
                holder.itemView.findViewById(R.id.selectFile).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryDetailListsTheDownloadsAndCopiesAndDeletesTheChosenFile() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File report = file(downloads, "report.pdf", 4096);
        file(downloads, "notes.txt", 2048);
        File backup = new File(root, "Backup");
        backup.mkdirs();
        FileCategoryDetailActivity activity = openDownloads();

        select(activity, "report.pdf");
        assertEquals("1 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());

        activity.findViewById(R.id.relativeLayoutCopy).performClick();
        Dialog folders = ShadowDialog.getLatestDialog();
        activity.onClickItemFolder(0); // the storage root's folders by name: Backup, Download
        assertTrue(((TextView) folders.findViewById(R.id.textViewPath)).getText().toString().endsWith("Backup"));
        folders.findViewById(R.id.buttonPaste).performClick();
        assertTrue(new File(backup, "report.pdf").exists());
        assertTrue(report.exists());

        activity.findViewById(R.id.relativeLayoutDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
        assertFalse(report.exists());
        assertTrue(new File(downloads, "notes.txt").exists());
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutOptionFile).getVisibility());
    }

    @Test
    public void searchListsTheFilesWhoseNameMatchesAndOpensOne() throws Exception {
        File report = file(new File(root, "Documents"), "Report_2024.pdf", 4096);
        file(new File(root, "Download"), "old-report.docx", 4096);
        file(new File(root, "Documents"), "notes.txt", 4096);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        ((TextView) activity.findViewById(R.id.editTextSearch)).setText("REPORT");
        activity.findViewById(R.id.btnCbOther).performClick();
        RecyclerView results = activity.findViewById(R.id.rvResult);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());

        activity.onClicked(results, report);
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) ((ViewGroup) menu.getContentView()).findViewById(com.skydoves.powermenu.R.id.power_menu_listView);
        items.performItemClick(null, 0, 0); // Open
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("Report_2024.pdf"));
    }

    @Test
    public void turboTransferOpensTheShareHubWhoseSendAsksForTheMethod() throws Exception {
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        fragment(activity, ApprovalFragment.class).requireView().findViewById(R.id.relativeLayoutTurbo).performClick();
        Activity turbo = Start.start(Start.next());
        assertEquals(TurboTransferActivity.class, turbo.getClass());
        turbo.findViewById(R.id.relativeLayout_send).performClick();
        Activity hub = Start.start(Start.next());
        assertEquals(ShareActivity.class, hub.getClass());
        hub.findViewById(R.id.relativeLayoutSend).performClick();
        assertEquals(ChooseSendFileActivity.class.getName(), Start.next().getComponent().getClassName());
    }
}
