/*
 * Drives start-up and the home hub of the app under Robolectric, checking which screens open, what
 * gets saved and which intents leave the app. launcher() produces the app's own launch intent.
 * Start.follow turns that intent into the ordered list of activities the test expects, and
 * classes() reduces that list to classes so one assertEquals can compare it. home() builds a
 * resumed HomeActivity with the clock already moved on, and offered() strips chooser wrappers so
 * assertions see the intent the user would pick. State held by MyApplication, such as the saved
 * language and the native-ad flags, links what one step writes to what a later step reads.
 */
package copydata.cloneit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.feature.activity.ReceiveActivity;
import copydata.cloneit.feature.activity.SettingActivity;
import copydata.cloneit.feature.activity.SplashActivity;
import copydata.cloneit.feature.activity.history.HistoryActivity;
import copydata.cloneit.feature.activity.scannerQr.QrCodeActivity;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.feature.home.HomeActivity;
import copydata.cloneit.share.feature.language.LanguageActivity;
import copydata.cloneit.share.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Start-up, the app language, the home hub and the intents handed to the system. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Asks the package manager for the launch intent of the app's own package, so start-up is
     * followed from the same entry a launcher would use. The result is null if no launcher
     * activity is declared.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Keeps the order of the screens, so a wrong sequence fails as well as a wrong screen.
     */
    private static List<Class<?>> classes(List<Activity> screens) {
        return screens.stream().<Class<?>>map(Object::getClass).toList();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible before its
     * views are looked up.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling moves the paused main looper's clock a full second, so the first tap a test makes
        // is not swallowed as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than 500 ms count once
        return home;
    }

    /** The intent that a chooser offers, or the intent itself. */
    private static Intent offered(Intent intent) {
        while (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // This is the first intent in the chain whose action is not ACTION_CHOOSER. A plain intent
        // comes back unchanged, and a chooser that wraps another chooser is unwrapped twice.
        return intent;
    }

    @Test
    public void firstStartEndsOnTheLanguageScreenWithNoAd() {
        // The expected list holds exactly two classes, so any further activity started during the
        // first start makes the comparison fail.
        assertEquals(List.of(SplashActivity.class, LanguageActivity.class), classes(Start.follow(launcher())));
    }

    @Test
    public void chosenLanguageIsKeptAppliedAndPassedOnTheNextStart() {
        List<Activity> screens = Start.follow(launcher());
        // Index 1 is the language screen, as the previous test expects the second screen of a
        // first start to be.
        Activity language = screens.get(1);
        RecyclerView list = language.findViewById(R.id.recyclerLanguage);
        list.getChildAt(1).findViewById(R.id.selectLanguage).performClick(); // Spanish
        // Done is tapped only after the row is selected, so the saved value reflects the tapped
        // row.
        language.findViewById(R.id.viewDone).performClick();
        // Start.next() gives the intent started by Done, which must name the home screen.
        assertEquals(HomeActivity.class.getName(), Start.next().getComponent().getClassName());
        // The choice has to be in the shared preferences before the second start, because that
        // start reads it to skip the language screen.
        assertEquals("es", MyApplication.getInstance().getPrefs().getLanguage().get());

        // a later start passes the language screen, and shows home in the language chosen
        List<Activity> next = Start.follow(launcher());
        assertEquals(List.of(SplashActivity.class, HomeActivity.class), classes(next));
        // The locale comes from the home activity's own resources, so this checks that the stored
        // language was applied to the new screen's configuration and not only saved.
        assertEquals("es", next.get(1).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aNativeAdThatFailsToLoadLeavesNoLoadingShimmer() {
        // All three native-ad flags are set before any screen is built, so each screen sees them
        // when it is created.
        MyApplication.getInstance().setNativeLanguage(true);
        MyApplication.getInstance().setNativeHome(true);
        MyApplication.getInstance().setNativeExit(true);
        Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        HomeActivity home = home();
        // Back on home opens the exit dialog instead of finishing, and that dialog is the third
        // place checked.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // every load fails: no network
        // For each of the three windows the ad container must stay visible while its loading
        // placeholder is gone once the failed loads have been handled.
        for (View screen : new View[]{language.getWindow().getDecorView(), home.getWindow().getDecorView(), exit.getWindow().getDecorView()}) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.viewNative).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.holderLoading).getVisibility());
        }
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackAsksFirst() {
        HomeActivity home = home();
        // buttons and screens are parallel arrays: the button at index i must start the activity
        // at index i, for example viewScan at index 2 starting QrCodeActivity.
        int[] buttons = {R.id.viewSend, R.id.viewReceive, R.id.viewScan, R.id.viewHistory, R.id.viewSetting};
        Class<?>[] screens = {MainActivity.class, ReceiveActivity.class, QrCodeActivity.class, HistoryActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Taking each intent as it is started keeps the queue aligned with the button just
            // tapped.
            Intent started = Start.next();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // The exit flag is set before back is pressed so the exit dialog is built with it on.
        MyApplication.getInstance().setNativeExit(true);
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Cancel closes the prompt and leaves home running.
        exit.findViewById(R.id.textCancel).performClick();
        assertFalse(home.isFinishing());
        // Pressing back a second time opens a fresh dialog, so that dialog is fetched again rather
        // than reusing exit.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.textYes).performClick();
        // isFinishing turns true once the Yes button has made the activity call finish.
        assertTrue(home.isFinishing());
    }

    @Test
    public void inviteSupportAndPolicyHandTheSystemTheirIntents() {
        HomeActivity home = home();
        home.findViewById(R.id.viewInvite).performClick();
        // The invite may arrive wrapped in a chooser; offered unwraps it to reach the ACTION_SEND
        // with its text.
        Intent invite = offered(Start.next());
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=copydata.cloneit", invite.getStringExtra(Intent.EXTRA_TEXT));

        Navigator navigator = home.getNavigator();
        // Support is opened through the navigator the screen exposes, not through a button.
        navigator.showSupport();
        Intent mail = offered(Start.next());
        // The data must be exactly mailto: with no recipient in the URI, since the recipient is
        // carried in EXTRA_EMAIL instead.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        navigator.openBrowser("http://policy.example/");
        Intent browser = offered(Start.next());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent has to carry the very URL passed in, parsed the same way.
        assertEquals(Uri.parse("http://policy.example/"), browser.getData());
    }
}
