/*
 * Runs the file manager, category detail, search screen and send pickers under Robolectric against
 * a real temporary folder set up as external storage, with a fake MediaStore provider for media.
 * Before each test the shared storage root is made again, storage permissions are granted and
 * StatFs figures are registered for it; after each test the root is deleted. Tests create files
 * with file() and open screens through helpers such as detail, categoryList, search and
 * openStorageOnTheDataTab. They lay lists out at a fixed size so rows exist, then click rows,
 * check boxes and menus. Background loading is awaited with waitFor, which pumps the main looper
 * until a condition holds or ten seconds pass.
 */
package copydata.cloneit.ui.fileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import copydata.cloneit.R;
import copydata.cloneit.Start;
import copydata.cloneit.TestSupport;
import copydata.cloneit.adapter.FilesAdapter;
import copydata.cloneit.feature.activity.ActivitySearch;
import copydata.cloneit.feature.activity.ChooseSendFileActivity;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.feature.activity.TurboTransferActivity;
import copydata.cloneit.feature.activity.share.ShareActivity;
import copydata.cloneit.fragments.ApprovalFragment;
import copydata.cloneit.fragments.CleanFragment;
import copydata.cloneit.fragments.DataFragment;
import copydata.cloneit.fragments.apps.ui.AppsFragment;
import copydata.cloneit.fragments.files.ui.FilesFragment;
import copydata.cloneit.fragments.images.list.PhotosFragment;
import copydata.cloneit.fragments.images.ui.ImagesFragment;
import copydata.cloneit.fragments.musics.ui.MusicsFragment;
import copydata.cloneit.fragments.videos.ui.VideosFragment;
import copydata.cloneit.model.MainCategoryModel;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.TabhostPagesTest;
import copydata.cloneit.ui.fileManager.detail.FileCategoryDetailActivity;
import copydata.cloneit.ui.home.app.AppFragment;
import copydata.cloneit.ui.home.app.appPackage.AppPackageFragment;
import copydata.cloneit.ui.home.file.FileFragment;
import copydata.cloneit.ui.home.file.ebook.EBookFragment;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The file manager's storage overview and category detail, on files the test puts in storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    /**
     * Root folder of the current test; set in storage() and deleted in dropStorage().
     */
    private File root;

    /**
     * Shared by every test of the class; null only until storageRoot first runs.
     */
    private static File storage;

    // The home tabs for apps and files, on their detail screens.

    /** Opens the category's detail screen, or restores it from the state a killed process left. */
    private static ActivityController<FileCategoryDetailActivity> detail(MainCategoryModel.Type type, Bundle state) {
        // The screen shown depends on the MainCategoryModel type passed in the put_object extra:
        // Apps, Device, Downloads and so on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(type, R.drawable.ic_vector_download));
        ActivityController<FileCategoryDetailActivity> screen = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent);
        // setup(state) hands the bundle to onCreate as after process death; setup() starts fresh.
        screen = state == null ? screen.setup() : screen.setup(state);
        // Runs work the screen posted to the main thread, such as pages the view pager attaches,
        // before the caller looks for views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Lays the list out and returns its shown row whose text view reads the text. */
    private static View row(RecyclerView list, int id, String text) {
        layOut(list);
        // Only children created by the layout are searched, so a row scrolled off screen is not
        // found, and the AssertionError then names the missing text.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(id)).getText().toString().equals(text)) return list.getChildAt(i);
        throw new AssertionError(text);
    }

    /** Installs the app "Notes" and opens the Apps screen; returns the row of Notes on the installed page. */
    private static View notesRow(FileCategoryDetailActivity[] opened) throws Exception {
        // An installed package whose source is notes.apk in the storage root. The same 4096-byte
        // file can then show up both as an installed app and as a package file.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        notes.applicationInfo.sourceDir = notes.applicationInfo.publicSourceDir = file(storageRoot(), "notes.apk", 4096).getPath();
        // Robolectric's package manager now reports Notes among the installed packages, which the
        // Apps screen lists.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        // The array carries the opened activity back to the caller beside the returned row.
        opened[0] = detail(MainCategoryModel.Type.Apps, null).get();
        // Fails if Notes is not among the rows shown on the installed page.
        return row(opened[0].findViewById(R.id.recyclerViewInstalled), R.id.tvAppName, "Notes");
    }

    @Test
    public void theAppsAndDeviceScreensComeBackAfterTheProcessIsKilled() throws Exception {
        // Each type opens fresh, saves its state, and a second instance is built from that bundle.
        for (MainCategoryModel.Type type : new MainCategoryModel.Type[] {MainCategoryModel.Type.Apps, MainCategoryModel.Type.Device}) {
            Bundle state = new Bundle();
            detail(type, null).saveInstanceState(state);
            FileCategoryDetailActivity again = detail(type, state).get();
            // The type name is the failure message, so a failing pass tells which screen did not
            // show its pager.
            assertEquals(type.toString(), View.VISIBLE, again.findViewById(R.id.viewpager).getVisibility());
        }
    }

    @Test
    public void anAppStaysListedWhenItsUninstallIsCancelledAndGoesWhenItIsDone() throws Exception {
        FileCategoryDetailActivity[] opened = new FileCategoryDetailActivity[1];
        View notes = notesRow(opened);
        // The installed list, whose item count is compared before and after each uninstall.
        RecyclerView installed = opened[0].findViewById(R.id.recyclerViewInstalled);
        // Count including Notes; only the OK pass may leave one less.
        int apps = installed.getAdapter().getItemCount();
        // Cancel first, then OK: after the cancelled uninstall Notes must still be listed so it
        // can be uninstalled for real.
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            notes.performClick();
            // Tapping the row asks for confirmation; OK in the dialog starts the system uninstall
            // for a result.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
            Intent uninstall = shadowOf(opened[0]).getNextStartedActivityForResult().intent;
            assertEquals("package:com.example.notes", uninstall.getDataString());
            // EXTRA_RETURN_RESULT set to true makes the uninstaller report RESULT_OK or
            // RESULT_CANCELED back to the screen.
            assertTrue(uninstall.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
            // Delivers the chosen result to the activity as if the uninstaller had finished.
            shadowOf(opened[0]).receiveResult(uninstall, result, null);
            assertEquals(result == Activity.RESULT_OK ? apps - 1 : apps, installed.getAdapter().getItemCount());
        }
    }

    @Test
    public void anAppTickedOnTheInstalledAndThePackagePageIsSelectedOnce() throws Exception {
        FileCategoryDetailActivity[] opened = new FileCategoryDetailActivity[1];
        // Ticks Notes on the installed page, giving one selected.
        notesRow(opened).findViewById(R.id.checkbox).performClick();
        TextView selected = opened[0].findViewById(R.id.textViewNumberFileSelected);
        assertEquals("1 (File) Selected", selected.getText().toString());

        ((ViewPager) opened[0].findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 is the package page; idling lets the pager attach AppFragment's child fragments.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView packages = fragment(opened[0], AppFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppPackageFragment).findFirst().get().requireView().findViewById(R.id.recycler_view);
        // notes.apk is the source file of the ticked Notes app, so picking it as well must keep
        // the count at 1, not 2.
        row(packages, R.id.tvAppName, "notes.apk").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 (File) Selected", selected.getText().toString());
    }

    /** Turns the Device screen to its e-book page and returns the list. */
    private static RecyclerView ebooks(FileCategoryDetailActivity activity) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page 2 of the Device screen hosts FileFragment, whose EBookFragment child holds the
        // list; idling attaches it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(activity, FileFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EBookFragment).findFirst().get().requireView().findViewById(R.id.rcv_apps);
    }

    @Test
    public void theEbookPageLeavesHiddenFilesOutAndKeepsNamesThatStartWithAnUnderscore() throws Exception {
        // Three PDFs at the root: one plain, one whose name starts with a dot and one whose name
        // starts with an underscore.
        file(root, "report.pdf", 4096);
        file(root, ".draft.pdf", 4096);
        file(root, "_notes.pdf", 4096);
        // Opens the Device screen, then turns to its e-book page.
        RecyclerView books = ebooks(detail(MainCategoryModel.Type.Device, null).get());
        layOut(books);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < books.getChildCount(); i++) names.add(((TextView) books.getChildAt(i).findViewById(R.id.filename)).getText().toString());
        // Only the dot name is dropped; the underscore name stays and is expected first.
        assertEquals(List.of("_notes.pdf", "report.pdf"), names);
    }

    @Test
    public void aDeletedDocumentTappedWhileItLeavesTheListIsIgnored() throws Exception {
        // Two PDFs, so the list still has a row after one is deleted.
        File report = file(root, "report.pdf", 4096);
        file(root, "notes.pdf", 4096);
        FileCategoryDetailActivity activity = detail(MainCategoryModel.Type.Device, null).get();
        RecyclerView books = ebooks(activity);
        // The row view is kept across the delete so it can be tapped after its file has left the
        // list.
        View row = row(books, R.id.filename, "report.pdf");
        row.findViewById(R.id.checkbox).performClick();
        assertEquals("1 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());
        // Delete with the report ticked, then confirmed in the dialog.
        activity.findViewById(R.id.relativeLayoutDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();

        // Taps on the stale row and on its check box must be ignored: no crash and nothing picked
        // again.
        row.performClick();
        row.findViewById(R.id.checkbox).performClick();
        assertFalse(report.exists());
        // Only notes.pdf remains.
        assertEquals(1, books.getAdapter().getItemCount());
    }

    /**
     * The storage root, in the system's temporary folder (the walks judge only what lies below the root). It is the
     * same folder for every test of a run, as FileProvider keeps the roots it first saw; each test empties it.
     */
    public static File storageRoot() throws Exception {
        // Created once per run. dropStorage deletes the folder itself, so mkdirs brings it back
        // for the next test.
        if (storage == null) storage = Files.createTempDirectory("storage").toFile();
        storage.mkdirs();
        // Points external storage at the folder on every call, because one search test moves it
        // elsewhere.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        return storage;
    }

    @After
    public void dropStorage() throws Exception {
        // Deletes the root and everything in it; storageRoot makes it again before the next test.
        FileUtils.deleteDirectory(root);
    }

    @Before
    public void storage() throws Exception {
        root = storageRoot();
        // Grants storage read and write so the screens' permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 4 096 000 000 bytes, of which 1 024 000 000 are free
        ShadowStatFs.registerStats(root, 1_000_000, 250_000, 250_000);
    }

    public static File file(File dir, String name, long size) throws Exception {
        // Creates missing parent folders, so callers can name nested folders such as
        // Documents/Work.
        dir.mkdirs();
        File f = new File(dir, name);
        // setLength gives the file exactly size bytes without writing them, so a 60 MB file costs
        // little; an existing file is cut or grown to that size.
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) { raf.setLength(size); }
        return f;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // Polls for up to ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round runs what background loaders posted to the main thread, then sleeps 20 ms
            // so their threads can move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Only fragments added straight to the activity are searched, not child fragments; the
        // AssertionError names the missing type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    public static String text(Fragment f, int id) {
        // requireView throws if the fragment has no view yet.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void overviewShowsUsedAndFreeSpaceAndTheSizeOfEachCategory() throws Exception {
        // 2 << 20, 3 << 20 and 60 << 20 are 2, 3 and 60 MiB, shown as 2.00 MB, 3.00 MB and 60.00
        // MB.
        file(new File(root, "Pictures"), "beach.jpg", 2 << 20);
        file(new File(root, "Music"), "song.mp3", 3 << 20);
        file(new File(root, "Movies"), "film.mp4", 60 << 20);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        // At 4096-byte blocks, 750,000 used blocks are 3,072,000,000 bytes, which over
        // 1,073,741,824 gives 2.86 GB. Free is 1,024,000,000 bytes, which over 1,048,576 gives
        // 976.56 MB.
        assertEquals("2.86 GB Used/976.56 MB Free", text(fragment(activity, ApprovalFragment.class), R.id.textViewUsedAndFree));
        CleanFragment clean = fragment(activity, CleanFragment.class);
        // Category sizes come from a background walk of the storage, so the video figure is
        // awaited before the other figures are read.
        waitFor(() -> text(clean, R.id.textViewCapacityVideo).equals("60.00 MB"));
        assertEquals("2.00 MB", text(clean, R.id.textViewCapacityImage));
        assertEquals("3.00 MB", text(clean, R.id.textViewCapacitySounds));
        // The total is 4,096,000,000 bytes, or 3.81 GB.
        assertEquals("2.86 GB/3.81 GB", text(clean, R.id.textViewPercentOfTotal));
        RecyclerView large = clean.requireView().findViewById(R.id.recyclerViewLargeFiles);
        // The large-file list gets its adapter only when its walk is done.
        waitFor(() -> large.getAdapter() != null);
        // Only film.mp4 is expected among the large files; the 2 and 3 MiB files are not.
        assertEquals(1, large.getAdapter().getItemCount());
    }

    @Test
    public void theUsedShareIsTheUsedBytesOverTheTotalBytesOnTheCleanAndApprovalTabs() throws Exception {
        // 976.56 MB used of 3.81 GB: a quarter
        ShadowStatFs.registerStats(root, 1_000_000, 750_000, 750_000);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        // Both tabs show the share as a bare whole number with no percent sign.
        assertEquals("25", text(fragment(activity, ApprovalFragment.class), R.id.textViewPercent));
        CleanFragment clean = fragment(activity, CleanFragment.class);
        assertEquals("25", text(clean, R.id.textViewPercent));
        RecyclerView large = clean.requireView().findViewById(R.id.recyclerViewLargeFiles);
        waitFor(() -> large.getAdapter() != null);
    }

    private FileCategoryDetailActivity openDownloads() {
        // Same screen as detail with Downloads, but without idling the looper, so callers wait on
        // the list themselves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(MainCategoryModel.Type.Downloads, R.drawable.ic_vector_download));
        return Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().get();
    }

    /** Measures and lays the view out at 1000x2000, as a screen would. */
    public static void layOut(View view) {
        // EXACTLY specs fix the size regardless of layout params, so a RecyclerView creates as
        // many row views as 2000 pixels hold; before layout it has no children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /** Lays the list out and clicks the check box of the row that shows the name. */
    public static void select(FragmentActivity activity, String name) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills from a background load, so it must have rows before it is laid out.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every item is visited by adapter position, so all rows must fit in the 2000 laid-out
            // pixels; otherwise the holder is null.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (((TextView) holder.itemView.findViewById(R.id.filename)).getText().toString().equals(name)) {
                // Every row that reads the name is ticked, not just the first one.
                holder.itemView.findViewById(R.id.selectFile).performClick();
            }
        }
        // Runs work the click posted before the caller reads the selection count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryDetailListsTheDownloadsAndCopiesAndDeletesTheChosenFile() throws Exception {
        // Robolectric puts the public Downloads folder under the external storage set by
        // storageRoot, so these files are removed along with the root.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File report = file(downloads, "report.pdf", 4096);
        file(downloads, "notes.txt", 2048);
        // The copy target; it must exist for the folder picker to list it.
        File backup = new File(root, "Backup");
        backup.mkdirs();
        FileCategoryDetailActivity activity = openDownloads();

        select(activity, "report.pdf");
        assertEquals("1 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());

        activity.findViewById(R.id.relativeLayoutCopy).performClick();
        Dialog folders = ShadowDialog.getLatestDialog();
        RecyclerView list = folders.findViewById(R.id.recyclerViewFolder);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the storage root's folder Backup
        assertTrue(((TextView) folders.findViewById(R.id.textViewPath)).getText().toString().endsWith("Backup"));
        // Paste copies into Backup, and copying leaves the source in place.
        folders.findViewById(R.id.buttonPaste).performClick();
        assertTrue(new File(backup, "report.pdf").exists());
        assertTrue(report.exists());

        // Delete acts on the same selection, which the copy kept.
        activity.findViewById(R.id.relativeLayoutDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk).performClick();
        assertFalse(report.exists());
        assertTrue(new File(downloads, "notes.txt").exists());
        // With nothing left selected, the file option bar hides.
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutOptionFile).getVisibility());
    }

    /** Clicks the check box of the shown row that reads the name. */
    private static void tick(RecyclerView list, String name) {
        // Unlike select, only rows now on screen are checked, so a row scrolled away is not
        // ticked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.filename)).getText().toString().equals(name)) row.findViewById(R.id.selectFile).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearingTheSelectionAlsoDropsAFileScrolledOutOfView() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Sixty 4096-byte files, f00.txt to f59.txt; %02d pads the number to two digits.
        for (int i = 0; i < 60; i++) file(downloads, String.format("f%02d.txt", i), 4096);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(MainCategoryModel.Type.Downloads, R.drawable.ic_vector_download))
                .putExtra("is", true);
        FileCategoryDetailActivity activity = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for all sixty rows to load before laying out.
        waitFor(() -> list.getAdapter().getItemCount() == 60);
        layOut(list);
        // Ticks f00.txt while it is the first row on screen.
        tick(list, "f00.txt");
        list.scrollToPosition(59); // f00.txt leaves the screen
        // Lays out again so the scroll takes effect.
        layOut(list);
        // Clear-all must drop f00.txt although its row is no longer shown.
        activity.findViewById(R.id.imageViewClearAllFile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out after the clear so the f59.txt row is on screen for the tick.
        layOut(list);

        tick(list, "f59.txt");
        // One, not two: the clear dropped f00.txt even though it was off screen.
        assertEquals("1 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());
    }

    /** Two of the three files hold "report" in their name; the file manager opens on them. */
    private FileManagerActivity withFilesToSearch() throws Exception {
        // The two matches differ in letter case and sit in different folders, Documents and
        // Download.
        file(new File(root, "Documents"), "Report_2024.pdf", 4096);
        file(new File(root, "Download"), "old-report.docx", 4096);
        file(new File(root, "Documents"), "notes.txt", 4096);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        return activity;
    }

    @Test
    public void searchListsTheFilesWhoseNameMatchesAndOpensOne() throws Exception {
        FileManagerActivity activity = withFilesToSearch();

        ((TextView) activity.findViewById(R.id.editTextSearch)).setText("REPORT");
        // The search text is upper case, so this also shows the match ignores case.
        activity.findViewById(R.id.btnCbOther).performClick();
        RecyclerView results = activity.findViewById(R.id.rvResult);
        waitFor(() -> results.getAdapter() != null);
        // The two results are Report_2024.pdf and old-report.docx.
        assertEquals(2, results.getAdapter().getItemCount());
        layOut(results);
        View row = null;
        // Row order is not assumed; the loop picks the Report_2024.pdf row by its name.
        for (int i = 0; i < 2; i++) {
            View itemView = results.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) itemView.findViewById(R.id.filename)).getText().toString().equals("Report_2024.pdf")) row = itemView;
        }
        // 4096 bytes reads as 4 KB.
        assertEquals("4 KB", ((TextView) row.findViewById(R.id.fileSize)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.filemodifiedinfo)).getText().toString().isEmpty());

        row.findViewById(R.id.btnMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row menu is a PowerMenu popup, whose items sit in a ListView under the library's own
        // id.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) ((ViewGroup) menu.getContentView()).findViewById(com.skydoves.powermenu.R.id.power_menu_listView);
        items.performItemClick(null, 0, 0); // Open
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Open goes through a chooser, so the VIEW intent is the chooser's EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A content URI, not a file URI, so the file reaches other apps through the provider.
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().toString().endsWith("Report_2024.pdf"));
    }

    @Test
    public void turboTransferOpensTheShareHubWhoseSendAsksForTheMethod() throws Exception {
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        fragment(activity, ApprovalFragment.class).requireView().findViewById(R.id.relativeLayoutTurbo).performClick();
        // Each tap starts a screen; the test builds the started screen from its intent and taps
        // on.
        Activity turbo = Start.start(Start.next());
        assertEquals(TurboTransferActivity.class, turbo.getClass());
        turbo.findViewById(R.id.relativeLayout_send).performClick();
        Activity hub = Start.start(Start.next());
        assertEquals(ShareActivity.class, hub.getClass());
        hub.findViewById(R.id.relativeLayoutSend).performClick();
        // The last screen is only started, not built, so its class is read from the intent.
        assertEquals(ChooseSendFileActivity.class.getName(), Start.next().getComponent().getClassName());
    }

    /** Opens the search screen as the file manager's search bar does, with its results laid out. */
    private ActivitySearch search(String query) throws Exception {
        FileManagerActivity activity = withFilesToSearch();
        // The search bar must be opened before its text field and go button are used.
        activity.findViewById(R.id.imageViewSearch).performClick();
        ((TextView) activity.findViewById(R.id.editTextSearch)).setText(query);
        activity.findViewById(R.id.imageViewBeginSearch).performClick();
        // Robolectric records the started intent without launching it, so the search screen is
        // built here from that intent.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Results load in the background, and the adapter appears once they are in.
        waitFor(() -> list.getAdapter() != null);
        layOut(list);
        return search;
    }

    /** Clicks the item at the position in the menu now shown. */
    private static void menuItem(int position) {
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails at once if the last action opened no menu, rather than clicking an old popup.
        assertTrue(menu.isShowing());
        ((ListView) menu.getContentView()).performItemClick(null, position, position);
    }

    @Test
    public void theSearchScreenListsTheFilesWhoseNameMatchesTheQuery() throws Exception {
        RecyclerView list = search("report").findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Reads only rows on screen; after the layout in search, these include both results.
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewNameFile)).getText().toString());
        // Sorted, because result order is not part of what is checked.
        Collections.sort(names);
        assertEquals(Arrays.asList("Report_2024.pdf", "old-report.docx"), names);
    }

    @Test
    public void theSearchScreenFindsAMatchingFileInAFolderWhoseNameDoesNotMatch() throws Exception {
        // The Work folder's name does not contain report, so the match must come from the file
        // name inside it.
        file(new File(root, "Documents/Work"), "report-q3.txt", 4096);
        RecyclerView list = search("report").findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewNameFile)).getText().toString());
        assertTrue(names.contains("report-q3.txt"));
    }

    @Test
    public void theSearchScreenFindsAFileAtTheStorageRootAndFindsNothingWhereTheRootCannotBeListed() throws Exception {
        // The match sits directly in the root, not in a subfolder.
        file(root, "report-root.txt", 4096);
        RecyclerView list = search("report-root").findViewById(R.id.recycler_view);
        assertEquals("report-root.txt", ((TextView) list.getChildAt(0).findViewById(R.id.textViewNameFile)).getText().toString());

        // This folder is never created, so the storage root cannot be listed and the search must
        // end in its empty view.
        ShadowEnvironment.setExternalStorageDirectory(new File(root, "unmounted").toPath());
        // Opened straight from the keySearch extra, which carries this screen's query.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivitySearch.class).putExtra("keySearch", "report")).setup().get();
        waitFor(() -> search.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTickedSearchResultOpensTheMenuWhoseDetailsOpenAndSendActOnIt() throws Exception {
        ActivitySearch search = search("report_2024");
        // The first row shown; the query matches only Report_2024.pdf.
        View box = ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.checkBoxFile);

        // Ticking opens the menu; item 2 is Details, whose dialog names the file.
        box.performClick();
        menuItem(2); // menu_other: Open, Send, Details
        assertEquals("Report_2024.pdf", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewNameFile)).getText().toString());
        box.performClick(); // untick, then tick again for the menu
        box.performClick();
        // Item 0, Open, starts a VIEW intent on the FileProvider URI under the
        // copydata.cloneit.provider authority.
        menuItem(0);
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(FileProvider.getUriForFile(search, "copydata.cloneit.provider", new File(root, "Documents/Report_2024.pdf")), open.getData());
        box.performClick();
        box.performClick();
        // Item 1, Send, goes on to the radar screen.
        menuItem(1);
        assertEquals(RadarScanActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // Send filled the shared static selection, which would otherwise carry over into later
        // tests.
        Cache.selectedList.clear();
    }

    @Test
    public void theSearchScreensBackArrowLeavesIt() throws Exception {
        ActivitySearch search = search("report");
        // The back arrow finishes the screen.
        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void theDataTabListsTheStorageAtOnceAndCopyingAFileIntoItsOwnFolderKeepsIt() throws Exception {
        // An empty folder and a file at the root; Music is expected first, then notes.txt.
        new File(root, "Music").mkdirs();
        File notes = file(root, "notes.txt", 4096);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        // The list must be there at once, with no wait after opening.
        View data = openStorageOnTheDataTab(activity);
        RecyclerView folder = data.findViewById(R.id.recycleViewFolder);
        assertEquals(2, folder.getChildCount());
        assertEquals("Music", ((TextView) folder.getChildAt(0).findViewById(R.id.id_file_name)).getText().toString());

        folder.getChildAt(1).findViewById(R.id.checkBoxFile).performClick(); // notes.txt
        data.findViewById(R.id.relativeLayoutCopy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPaste).performClick(); // the picker opens on the storage root
        // Copying the file onto itself must not empty or delete it: it keeps its 4096 bytes.
        assertEquals(4096, notes.length());
    }

    @Test
    public void aPictureRowOfTheStorageListShowsItsThumbnailInPlaceOfTheIcon() throws Exception {
        // The adapter is driven by hand with a throwaway parent view and no screen.
        FilesAdapter adapter = new FilesAdapter(RuntimeEnvironment.getApplication(), 0);
        adapter.setFiles(List.of(file(root, "beach.png", 4096)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // A .png row swaps the icon for a thumbnail; the icon is INVISIBLE, which keeps its space,
        // not GONE.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.thumbnail).getVisibility());
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void tappingAFolderRowWhileAFileIsTickedPicksTheFolderToo() throws Exception {
        new File(root, "Music").mkdirs();
        file(root, "notes.txt", 4096);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        View data = openStorageOnTheDataTab(activity);
        RecyclerView folder = data.findViewById(R.id.recycleViewFolder);
        folder.getChildAt(1).findViewById(R.id.checkBoxFile).performClick(); // notes.txt
        folder.getChildAt(0).performClick(); // the Music row: with a file ticked, a tap ticks it
        // A folder among the picked files greys Share.
        assertEquals(activity.getColor(R.color.colorGray), ((TextView) data.findViewById(R.id.textViewShare)).getCurrentTextColor());
    }

    @Test
    public void aTextFileOpenedFromTheDataTabIsOpenedAsText() throws Exception {
        file(root, "notes.txt", 4096);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();

        View data = openStorageOnTheDataTab(activity);
        RecyclerView folder = data.findViewById(R.id.recycleViewFolder);
        // notes.txt is the only row at the root here.
        folder.getChildAt(0).findViewById(R.id.checkBoxFile).performClick();
        // Other opens the menu for the ticked file.
        data.findViewById(R.id.relativeLayoutOther).performClick();
        menuItem(0); // menu_other: Open, Send, Details
        // A .txt file is opened with the text/plain type.
        assertEquals("text/plain", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void theFileManagerTurnedOrRestoredAfterTheAppWasKilledCountsATickedImageAndBackLeavesAStorageFolder() throws Exception {
        // One image in DCIM, shown on the Approval tab after a DCIM header row.
        media(TabhostPagesTest.Media.images, new File(root, "DCIM"), "beach.jpg");
        new File(root, "Music").mkdirs();
        // The first pass turns the screen; the second kills it by pausing, stopping, saving state
        // and destroying, then builds a new one from the bundle.
        for (boolean killed : new boolean[] {false, true}) {
            ActivityController<FileManagerActivity> screen = Robolectric.buildActivity(FileManagerActivity.class).setup();
            if (killed) {
                Bundle saved = new Bundle();
                screen.pause().stop().saveInstanceState(saved).destroy();
                screen = Robolectric.buildActivity(FileManagerActivity.class).setup(saved);
            } else {
                // A configuration change: the activity is rebuilt with its state kept in memory.
                screen.recreate();
            }
            FileManagerActivity activity = screen.get();
            RecyclerView images = fragment(activity, ApprovalFragment.class).requireView().findViewById(R.id.recyclerImage);
            layOut(images);
            images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick(); // after the DCIM header
            assertEquals("1 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());

            View data = openStorageOnTheDataTab(activity);
            RecyclerView folder = data.findViewById(R.id.recycleViewFolder);
            // Opens Music; back must then return to the storage root rather than leave the screen.
            row(folder, R.id.id_file_name, "Music").performClick();
            // Back while a subfolder is open.
            activity.onBackPressed();
            // Finding Music again proves the list is back on the root.
            row(folder, R.id.id_file_name, "Music"); // back on the storage root
        }
    }

    /**
     * Shows the send picker on the share hub, then in its place a new one given the state the first saved, as a
     * paging host does with a page it brings back; returns the view of the new one.
     */
    private static View pickerBroughtBack(ShareActivity hub, Supplier<Fragment> picker) {
        FragmentManager pages = hub.getSupportFragmentManager();
        // The supplier gives a new fragment on each call, so first and again are separate
        // instances.
        Fragment first = picker.get();
        pages.beginTransaction().add(android.R.id.content, first).commitNow();
        // Lets the first fragment load before its state is saved.
        shadowOf(Looper.getMainLooper()).idle();
        // State can be saved only while first is still added.
        Fragment.SavedState state = pages.saveFragmentInstanceState(first);
        pages.beginTransaction().remove(first).commitNow();
        Fragment again = picker.get();
        // Must come before the add, because a fragment that is already added rejects an initial
        // saved state.
        again.setInitialSavedState(state);
        pages.beginTransaction().add(android.R.id.content, again).commitNow();
        return again.requireView();
    }

    private static int rows(View picker, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) picker.findViewById(list)).getAdapter();
        // Returns 0 while the adapter is unset, so waitFor keeps polling instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theAppVideoMusicAndFilePickersBroughtBackWithTheirStateListTheirItemsAgain() throws Exception {
        // Installs one app, Notes, so the app picker should show one row.
        TestSupport.install(RuntimeEnvironment.getApplication(), "com.example.notes", "Notes", 0);
        media(TabhostPagesTest.Media.videos, new File(root, "Movies"), "a.mp4");
        TabhostPagesTest.put(TabhostPagesTest.Media.images, new File(root, "Music"), "song.mp3"); // audio is answered from this table
        // The one e-book the file picker counts.
        file(root, "report.pdf", 4096);
        // The pickers are added in turn to this hub's content view.
        ShareActivity hub = Robolectric.buildActivity(ShareActivity.class).setup().get();

        // Each picker is shown, saved, removed and brought back, then its list is awaited.
        View apps = pickerBroughtBack(hub, () -> new AppsFragment(list -> {}));
        // Each picker must list its one item again from its restored state.
        waitFor(() -> rows(apps, R.id.recyclerViewInstalled) == 1);
        View videos = pickerBroughtBack(hub, () -> new VideosFragment(list -> {}));
        waitFor(() -> rows(videos, R.id.recyclerViewVideos) == 1);
        View musics = pickerBroughtBack(hub, () -> new MusicsFragment(list -> {}));
        waitFor(() -> rows(musics, R.id.recyclerViewMusics) == 1);
        View files = pickerBroughtBack(hub, () -> new FilesFragment(list -> {}));
        waitFor(() -> ((TextView) files.findViewById(R.id.textViewEBookCount)).getText().toString().equals("(1)"));
    }

    /** Hosts the image send picker and, as a host does, hands it its listener again when the screen is rebuilt. */
    public static class ImagesHost extends AppCompatActivity {
        /**
         * Static, so it survives recreation; the listener replaces it with the list the picker
         * hands over.
         */
        static List<File> picked = new ArrayList<>();

        @Override
        protected void onCreate(Bundle state) {
            // Set before super.onCreate, which rebuilds saved fragments; the default instantiation
            // cannot hand ImagesFragment a listener.
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader loader, String name) {
                    return name.equals(ImagesFragment.class.getName()) ? new ImagesFragment(list -> picked = list) : super.instantiate(loader, name);
                }
            });
            super.onCreate(state);
            // Only on a fresh start; after recreation the fragment manager restores the picker
            // itself, so adding it again would make two.
            if (state == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImagesFragment(list -> picked = list)).commitNow();
        }
    }

    @Test
    public void theImagePickerTurnedWithItsScreenListsItsPhotosAndPassesOnATickedOne() throws Exception {
        media(TabhostPagesTest.Media.images, new File(root, "DCIM"), "beach.jpg", "dunes.jpg");
        ActivityController<ImagesHost> screen = Robolectric.buildActivity(ImagesHost.class).setup();
        // Both child pages of the picker must exist before the screen is recreated.
        waitFor(() -> fragment(screen.get(), ImagesFragment.class).getChildFragmentManager().getFragments().size() == 2);
        // Rebuilds the activity; the factory gives the new picker a listener that writes
        // ImagesHost.picked.
        screen.recreate();

        Fragment images = fragment(screen.get(), ImagesFragment.class);
        RecyclerView photos = images.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotosFragment).findFirst().get().requireView().findViewById(R.id.recyclerViewImages);
        // Both photos must be listed in the recreated picker.
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2);
        layOut(photos);
        // Position 1 is the second photo.
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tick reached the listener of the recreated picker.
        assertEquals(1, ImagesHost.picked.size());
    }

    /** Hosts the app, video and music send pickers and, as a host does, hands each its listener again when the screen is rebuilt. */
    public static class PickersHost extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle state) {
            // Set before super.onCreate, so restored pickers are built with listeners.
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader loader, String name) {
                    if (name.equals(AppsFragment.class.getName())) return new AppsFragment(list -> {});
                    if (name.equals(VideosFragment.class.getName())) return new VideosFragment(list -> {});
                    return name.equals(MusicsFragment.class.getName()) ? new MusicsFragment(list -> {}) : super.instantiate(loader, name);
                }
            });
            super.onCreate(state);
            // Only on the first start; restored pickers come back through the factory.
            if (state == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AppsFragment(list -> {}))
                    .add(android.R.id.content, new VideosFragment(list -> {})).add(android.R.id.content, new MusicsFragment(list -> {})).commitNow();
        }
    }

    @Test
    public void theAppVideoAndMusicPickersTurnedWithTheirScreenListTheirItemsAgain() throws Exception {
        TestSupport.install(RuntimeEnvironment.getApplication(), "com.example.notes", "Notes", 0);
        media(TabhostPagesTest.Media.videos, new File(root, "Movies"), "a.mp4");
        TabhostPagesTest.put(TabhostPagesTest.Media.images, new File(root, "Music"), "song.mp3"); // audio is answered from this table
        Robolectric.buildActivity(ShareActivity.class).setup(); // the video picker registers with the share hub
        ActivityController<PickersHost> screen = Robolectric.buildActivity(PickersHost.class).setup();
        // All three lists must each show their one item.
        BooleanSupplier listed = () -> rows(fragment(screen.get(), AppsFragment.class).requireView(), R.id.recyclerViewInstalled) == 1
                && rows(fragment(screen.get(), VideosFragment.class).requireView(), R.id.recyclerViewVideos) == 1
                && rows(fragment(screen.get(), MusicsFragment.class).requireView(), R.id.recyclerViewMusics) == 1;
        waitFor(listed);
        // After recreation the same three lists must fill again.
        screen.recreate();
        waitFor(listed);
    }

    /** Opens the data tab on the storage root and lays its folder list out. */
    private static View openStorageOnTheDataTab(FileManagerActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tablayout_id)).getTabAt(2).select();
        // Tab 2 is the data tab; tapping internal storage opens the root's folder list.
        View data = fragment(activity, DataFragment.class).requireView();
        data.findViewById(R.id.linearLayoutInternalStorage).performClick();
        layOut(data.findViewById(R.id.recycleViewFolder));
        return data;
    }

    /** Puts the files in storage and in MediaStore: TabhostPagesTest's tables, which answer any table but video's from images. */
    private static void media(List<ContentValues> table, File dir, String... names) throws Exception {
        // Registers the fake provider for the MediaStore authority, so queries reach these tables.
        Robolectric.setupContentProvider(TabhostPagesTest.Media.class, MediaStore.AUTHORITY);
        TabhostPagesTest.Media.images.clear();
        // Both tables are emptied, so rows from an earlier call do not show.
        TabhostPagesTest.Media.videos.clear();
        for (String name : names) TabhostPagesTest.put(table, dir, name);
    }

    /** Opens the category as the overview's grid does, and lays out the list it shows. */
    private static RecyclerView categoryList(MainCategoryModel.Type type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(type, R.drawable.ic_vector_file));
        FileCategoryDetailActivity activity = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layOut(list);
        return list;
    }

    /** Opens the category, then opens it anew from the state it saved, as when the app was killed in the background. */
    private static RecyclerView restoredCategoryList(MainCategoryModel.Type type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(type, R.drawable.ic_vector_file));
        Bundle saved = new Bundle();
        // The first instance runs its full teardown, leaving only the saved bundle.
        Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().pause().stop().saveInstanceState(saved).destroy();
        // A new instance restored from that bundle, as after process death.
        FileCategoryDetailActivity activity = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layOut(list);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // The list must be laid out first; a position with no holder makes this call throw
        // NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theAudiosCategoryListsTheSongs() throws Exception {
        media(TabhostPagesTest.Media.images, new File(root, "Music"), "song.mp3", "tune.mp3");
        // Audio is answered from the images table, which is why that table is filled.
        RecyclerView list = categoryList(MainCategoryModel.Type.Audios);
        // Both songs are shown.
        assertEquals(2, list.getChildCount());
        assertEquals("song.mp3", rowText(list, 0, R.id.tvName));
    }

    @Test
    public void theVideosCategoryShowsThreeVideos() throws Exception {
        media(TabhostPagesTest.Media.videos, new File(root, "Movies"), "a.mp4", "b.mp4", "c.mp4");
        RecyclerView list = categoryList(MainCategoryModel.Type.Videos);
        // Positions 0 and 1 hold a.mp4 and b.mp4; position 2 is a placeholder row.
        assertEquals("a.mp4", rowText(list, 0, R.id.tvName));
        assertEquals("b.mp4", rowText(list, 1, R.id.tvName));
        assertEquals("c.mp4", rowText(list, 3, R.id.tvName)); // after the placeholder row
    }

    @Test
    public void aCategoryReopenedAfterTheAppWasKilledListsItsFilesAgain() throws Exception {
        media(TabhostPagesTest.Media.images, new File(root, "Music"), "song.mp3");
        assertEquals("song.mp3", rowText(restoredCategoryList(MainCategoryModel.Type.Audios), 0, R.id.tvName));
        media(TabhostPagesTest.Media.videos, new File(root, "Movies"), "a.mp4");
        assertEquals("a.mp4", rowText(restoredCategoryList(MainCategoryModel.Type.Videos), 0, R.id.tvName));
        media(TabhostPagesTest.Media.images, new File(root, "DCIM"), "beach.jpg");
        // For images, only a non-empty list is expected.
        assertTrue(restoredCategoryList(MainCategoryModel.Type.Images).getAdapter().getItemCount() > 0);
    }

    @Test
    public void theDetailsOfAnImageChosenOnTheApprovalTabOpen() throws Exception {
        // One image under DCIM; the Approval tab shows it after the DCIM header.
        media(TabhostPagesTest.Media.images, new File(root, "DCIM"), "beach.jpg");
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        ApprovalFragment approval = fragment(activity, ApprovalFragment.class);
        RecyclerView images = approval.requireView().findViewById(R.id.recyclerImage);
        layOut(images);
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox).performClick(); // after the DCIM header

        // Other opens the popup menu for the selection.
        approval.requireView().findViewById(R.id.relativeLayoutOther).performClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        items.performItemClick(null, 2, 2); // menu_other: Open, Send, Details
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("beach.jpg", ((TextView) details.findViewById(R.id.textViewNameFile)).getText().toString());
        assertEquals("2.00", ((TextView) details.findViewById(R.id.textViewContentDetails)).getText().toString());
    }

    // Restored pages and the recent images of the Approval tab.

    /** After process death the Downloads page comes back with its saved state but a new view model. */
    @Test
    public void theDownloadsPageRestoredAfterProcessDeathListsTheFiles() throws Exception {
        // One file in Downloads for the restored page to list.
        file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf", 4096);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileCategoryDetailActivity.class)
                .putExtra("put_object", new MainCategoryModel(MainCategoryModel.Type.Downloads, R.drawable.ic_vector_download));
        Bundle saved = new Bundle();
        // The first instance is not destroyed; only its bundle is used.
        Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup().pause().stop().saveInstanceState(saved);
        FileCategoryDetailActivity activity = Robolectric.buildActivity(FileCategoryDetailActivity.class, intent).setup(saved).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The restored page must load the file again.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clearingRecentImagesTickedAndScrolledAwayEndsTheSelection() throws Exception {
        String[] names = new String[60];
        // Names run from p00.jpg to p59.jpg.
        for (int i = 0; i < names.length; i++) names[i] = String.format("p%02d.jpg", i);
        media(TabhostPagesTest.Media.images, new File(root, "DCIM"), names);
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class).setup().get();
        RecyclerView images = fragment(activity, ApprovalFragment.class).requireView().findViewById(R.id.recyclerImage);
        layOut(images);
        // Positions 1 to 6 are the first six photos after the header.
        for (int i = 1; i <= 6; i++) images.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox).performClick();
        assertEquals("6 (File) Selected", ((TextView) activity.findViewById(R.id.textViewNumberFileSelected)).getText().toString());
        // With the header at 0, the 60 photos fill positions 1 to 60, so this scrolls to the last
        // one and the ticked rows leave the screen.
        images.scrollToPosition(60);
        layOut(images);

        activity.findViewById(R.id.imageViewClearAllFile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hidden bar shows the clear ended the selection, even for ticked rows no longer
        // shown.
        assertEquals(View.GONE, fragment(activity, ApprovalFragment.class).requireView().findViewById(R.id.linearLayoutOptionFile).getVisibility());
    }

    @Test
    public void aTickedDocumentInTheSearchResultsOpensWithItsOwnType() throws Exception {
        // Maps the pdf extension so its type can be looked up.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ActivitySearch search = search("report_2024");
        ((RecyclerView) search.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.checkBoxFile).performClick();
        menuItem(0); // menu_other: Open
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The intent carries the document's own type, not a general one.
        assertEquals("application/pdf", open.getType());
    }

    /** A finger tap at the middle of the view, given to the list the view is shown in. */
    private static void touch(RecyclerView list, View row, View view) {
        // The view's left and top are added to the row's, so the view must sit directly in the
        // row.
        float x = row.getLeft() + view.getLeft() + view.getWidth() / 2f, y = row.getTop() + view.getTop() + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at the same time and point make a tap, sent to the list as a real touch is
        // rather than clicking the view directly.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBlankRowAfterTheSecondVideoCannotBeTicked() throws Exception {
        media(TabhostPagesTest.Media.videos, new File(root, "Movies"), "a.mp4", "b.mp4", "c.mp4");
        RecyclerView list = categoryList(MainCategoryModel.Type.Videos);
        // Position 2 is the blank row after b.mp4.
        View blank = list.findViewHolderForAdapterPosition(2).itemView;

        touch(list, blank, blank.findViewById(R.id.checkbox));
        // A touch on the blank row's check box starts no selection.
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.relativeLayoutFileChoice).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        // With a.mp4 ticked, touching the blank row again must not add to the count.
        touch(list, blank, blank.findViewById(R.id.checkbox));
        assertEquals("1 (File) Selected", ((TextView) list.getRootView().findViewById(R.id.textViewNumberFileSelected)).getText().toString());
    }
}
