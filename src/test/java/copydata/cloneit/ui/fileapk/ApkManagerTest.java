/*
 * Tests ActivityApk, the screen that lists installed apps, against Robolectric's package manager.
 * openWithNotesInstalled registers a hand-built package whose sourceDir points at a real file in
 * the cache dir, starts the activity and waits for the count label before it returns. notesRow
 * lays out the list and finds the Notes row by its name. The tests press buttons on that row, then
 * check the dialog that opens or the uninstall intent that is started. One test also removes the
 * package and feeds back an activity result, to check that the list reloads. installSketch is
 * public and static, so other tests can use it.
 */
package copydata.cloneit.ui.fileapk;

import static copydata.cloneit.ui.fileManager.FileManagerTest.file;
import static copydata.cloneit.ui.fileManager.FileManagerTest.layOut;
import static copydata.cloneit.ui.fileManager.FileManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** APK manager: the installed apps are listed with their APK, and one is handed to the uninstaller. */
@RunWith(RobolectricTestRunner.class)
public class ApkManagerTest {

    /** Installs "Notes" with its APK and opens the manager once it has listed the apps. */
    private static ActivityApk openWithNotesInstalled() throws Exception {
        // PackageInfo and ApplicationInfo are filled by hand; packageName is set on both so the
        // two agree.
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        // nonLocalizedLabel gives the label without a resource; the row shows it as "Notes.apk".
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        // sourceDir must point to a file that exists, so code that reads the APK file finds one.
        notes.applicationInfo.sourceDir = file(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk", 4096).getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
        ActivityApk activity = Robolectric.buildActivity(ActivityApk.class).setup().get();
        // The label is polled with waitFor rather than read at once, so the apps have been loaded
        // before any test looks at the list.
        waitFor(() -> activity.sizeText.getText().toString().startsWith("Application: "));
        return activity;
    }

    /**
     * The row is found by name, not by position, because other packages can be installed as well,
     * so the row for Notes has no fixed index; when no row matches, an AssertionError fails the
     * test.
     */
    private static View notesRow(ActivityApk activity) {
        RecyclerView list = activity.findViewById(R.id.lvItem);
        // layOut is needed first, or findViewHolderForAdapterPosition would return null.
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) item.findViewById(R.id.nameApp)).getText().toString().equals("Notes.apk")) return item;
        }
        throw new AssertionError("Notes.apk is not listed");
    }

    @Test
    public void anInstalledAppIsListedAndUninstalled() throws Exception {
        ActivityApk activity = openWithNotesInstalled();
        // btnOpenfile opens a dialog, and its btnDeletefile starts the uninstall.
        notesRow(activity).findViewById(R.id.btnOpenfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletefile).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstaller gets a "package:" URI built from the package name.
        assertEquals("package:com.example.notes", uninstall.getDataString());
    }

    @Test
    public void anAppUninstalledInTheSystemScreenLeavesTheListWhenTheScreenReturns() throws Exception {
        ActivityApk activity = openWithNotesInstalled();
        RecyclerView list = activity.findViewById(R.id.lvItem);
        // listed counts Notes together with any other installed package.
        int listed = list.getAdapter().getItemCount();
        notesRow(activity).findViewById(R.id.btnOpenfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeletefile).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        // The package still exists at this point, so the count must stay at listed.
        waitFor(() -> list.getAdapter().getItemCount() == listed);

        // The package is removed from the shadow first, as if the system uninstaller had run; then
        // RESULT_OK is delivered for the same intent, and the activity reloads from the package
        // manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.notes");
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == listed - 1);
        // For example, with 3 apps listed, the label becomes "Application: 2 (Apk)".
        assertEquals("Application: " + (listed - 1) + " (Apk)", activity.sizeText.getText().toString());
    }

    /** A tap on an app's row shows its details, though its icon is adaptive, not a bitmap. */
    @Test
    public void tappingAnAppWhoseIconIsNotABitmapShowsItsDetails() throws Exception {
        // btnChangeLog opens the details dialog, and its txtName shows the same "Notes.apk" as the
        // row.
        notesRow(openWithNotesInstalled()).findViewById(R.id.btnChangeLog).performClick();
        assertEquals("Notes.apk", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtName)).getText().toString());
    }

    /** An app whose label is styled text, not a plain string, is listed like any other. */
    @Test
    public void anAppWithAStyledLabelIsListed() throws Exception {
        // Sketch is installed before the activity opens, so it is part of the first load.
        installSketch();
        ActivityApk activity = openWithNotesInstalled();
        RecyclerView list = activity.findViewById(R.id.lvItem);
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nameApp)).getText().toString());
        }
        // contains is used because Sketch's position in the list is not fixed.
        assertTrue(names.contains("Sketch.apk"));
    }

    /** Installs "Sketch", an app whose label is styled text, not a plain string. */
    public static void installSketch() throws Exception {
        PackageInfo sketch = new PackageInfo();
        sketch.packageName = "com.example.sketch";
        sketch.applicationInfo = new ApplicationInfo();
        sketch.applicationInfo.packageName = sketch.packageName;
        android.text.SpannableString label = new android.text.SpannableString("Sketch");
        // The span covers characters 0 to 6, all six letters of "Sketch", with no flags.
        label.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, 6, 0);
        // The label is a SpannableString, a CharSequence that is not a String.
        sketch.applicationInfo.nonLocalizedLabel = label;
        sketch.applicationInfo.sourceDir = file(RuntimeEnvironment.getApplication().getCacheDir(), "sketch.apk", 4096).getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sketch);
    }
}
