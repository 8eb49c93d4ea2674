package copydata.cloneit.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.ui.fileManager.FileManagerTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Share this app: sharing over Wi-Fi puts the app's own APK in the selection and opens the send screen; over Bluetooth or as a package the APK goes as a content Uri the receiver may read. */
@RunWith(RobolectricTestRunner.class)
public class ShareMyAppTest {

    @After
    public void tearDown() {
        Cache.selectedList.clear();
    }

    @Test
    public void sharingOverWifiSendsTheAppsApk() throws Exception {
        ShareMyAppActivity screen = Robolectric.buildActivity(ShareMyAppActivity.class).setup().get();
        RecyclerView ways = screen.findViewById(R.id.rcvItemShare);
        FileManagerTest.layOut(ways);
        assertEquals(3, ways.getAdapter().getItemCount());

        ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemUnistall).performClick();

        assertEquals(1, Cache.selectedList.size());
        assertEquals(screen.getPackageManager().getApplicationInfo(screen.getPackageName(), 0).sourceDir, Cache.selectedList.get(0).path);
        assertEquals(RadarScanActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharingTheThirdWayOffersTheApkAsAnAppPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.sourceDir = "/data/app/copydata.cloneit-1/base.apk";
        Intent share = sharedBy(2);
        assertEquals("application/vnd.android.package-archive", share.getType());
        assertEquals(Uri.parse("content://copydata.cloneit.provider/apps/copydata.cloneit-1/base.apk"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sharingOverBluetoothHandsTheApkAsAContentUriItMayRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.publicSourceDir = "/data/app/copydata.cloneit-1/base.apk";
        Intent share = sharedBy(0);
        assertEquals(Uri.parse("content://copydata.cloneit.provider/apps/copydata.cloneit-1/base.apk"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Taps the share way at the given row and gives the intent the chooser offers. The suite's storage root is set
     * first: the file provider keeps the first roots it sees for the whole run.
     */
    private static Intent sharedBy(int way) throws Exception {
        FileManagerTest.storageRoot();
        ShareMyAppActivity screen = Robolectric.buildActivity(ShareMyAppActivity.class).setup().get();
        RecyclerView ways = screen.findViewById(R.id.rcvItemShare);
        FileManagerTest.layOut(ways);
        ways.findViewHolderForAdapterPosition(way).itemView.findViewById(R.id.itemUnistall).performClick();
        return shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
