/*
 * Covers the settings rows and the profile and icon screens, which save a name and an avatar.
 * Started activities are read through the Start helper, and chooser intents are unwrapped to the
 * intent they offer. Saved choices are checked by opening new screens and reading which drawable
 * resource each image view was created from.
 */
package copydata.cloneit.feature.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.Start;
import copydata.cloneit.feature.activity.icon.IconActivity;
import copydata.cloneit.feature.activity.inapp.InAppActivity;
import copydata.cloneit.share.feature.language.LanguageActivity;
import copydata.cloneit.share.feature.main.MainActivity;
import copydata.cloneit.share.feature.profile.ProfileActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings rows, and the profile and icon screens that keep the name and avatar. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static SettingActivity settings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps closer than 500 ms count once
        return settings;
    }

    /** The intent that a chooser offers, or the intent itself. */
    private static Intent offered(Intent intent) {
        while (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return intent;
    }

    private static int shown(ImageView view) {
        // The shadow drawable records the resource it came from, so the result can be compared
        // with drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachRowStartsWhatTheCodeSays() {
        SettingActivity settings = settings();
        // Rows and screens are paired by index: the premium card opens InAppActivity, the language
        // row LanguageActivity and the edit icon ProfileActivity.
        int[] rows = {R.id.cardPremium, R.id.viewLanguage, R.id.imgEdit};
        Class<?>[] screens = {InAppActivity.class, LanguageActivity.class, ProfileActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent started = Start.next();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue(started.getBooleanExtra("isKill", false)); // each goes back to settings
        }
        // The policy, rate, share and feedback rows go through choosers, so each target is read
        // after unwrapping.
        settings.findViewById(R.id.viewPolicy).performClick();
        assertEquals(Uri.parse("http://policy.example/"), offered(Start.next()).getData());
        // Rate and share both offer the same store listing as text.
        for (int row : new int[] {R.id.viewRate, R.id.viewShareApp}) {
            settings.findViewById(row).performClick();
            assertEquals("http://play.google.com/store/apps/details?id=copydata.cloneit", offered(Start.next()).getStringExtra(Intent.EXTRA_TEXT));
        }
        settings.findViewById(R.id.viewFeedback).performClick();
        assertEquals(Uri.parse("mailto:"), offered(Start.next()).getData());
        // The consent stand-in asks for no privacy options, so their row stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.viewPolicySetting).getVisibility());
    }

    @Test
    public void profileNameAndAvatarAreKeptAndShownInSettings() {
        settings().findViewById(R.id.imageProfile).performClick();
        ProfileActivity profile = (ProfileActivity) Start.start(Start.next());
        ((EditText) profile.findViewById(R.id.tvProfileName)).setText(" Linh ");
        // Picking the fourth avatar shows it in the profile image at once.
        profile.findViewById(R.id.relativeLayout4).performClick();
        assertEquals(R.drawable.ic_person_4, shown(profile.findViewById(R.id.imageProfile)));
        profile.findViewById(R.id.cardViewSave).performClick();
        assertTrue(profile.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity()); // back to settings, not home

        // A new settings screen reads the saved name and avatar.
        SettingActivity settings = settings();
        assertEquals("Linh", ((TextView) settings.findViewById(R.id.tvProfileName)).getText().toString());
        assertEquals(R.drawable.ic_person_4, shown(settings.findViewById(R.id.imageProfile)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // Send's drawer shows it too
        assertEquals(R.drawable.ic_person_4, shown(main.findViewById(R.id.imageViewIconApp)));
        IconActivity icon = Robolectric.buildActivity(IconActivity.class).setup().get(); // and the icon screen
        assertEquals(R.drawable.ic_person_4, shown(icon.findViewById(R.id.imageViewIconApp)));
        // A reopened profile marks the saved fourth avatar as chosen and leaves the first one
        // unmarked.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgDone4).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.imgDone1).getVisibility());
    }

    @Test
    public void iconScreenKeepsAndShowsTheNameAndAvatar() {
        IconActivity icon = Robolectric.buildActivity(IconActivity.class).setup().get();
        // This choice is the avatar that later shows as ic_avatar_2.
        icon.findViewById(R.id.relativeLayout3).performClick();
        ((EditText) icon.findViewById(R.id.editTextFullNameDevice)).setText("Minh");
        // The name preview shows only the first letter of what was typed.
        assertEquals("M", ((TextView) icon.findViewById(R.id.textViewNameDevice)).getText().toString());
        icon.findViewById(R.id.cardViewSave).performClick();
        assertTrue(icon.isFinishing());

        // A new icon screen must show the saved name and avatar.
        IconActivity again = Robolectric.buildActivity(IconActivity.class).setup().get();
        assertEquals("Minh", ((EditText) again.findViewById(R.id.editTextFullNameDevice)).getText().toString());
        ImageView avatar = again.findViewById(R.id.imageViewIconApp);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(R.drawable.ic_avatar_2, shown(avatar));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // its drawer shows them
        assertEquals("M", ((TextView) main.findViewById(R.id.textViewNameDevice)).getText().toString());
        assertEquals(R.drawable.ic_avatar_2, shown(main.findViewById(R.id.imageViewIconApp)));
        // The settings profile image shows the avatar chosen on the icon screen.
        assertEquals(R.drawable.ic_avatar_2, shown(settings().findViewById(R.id.imageProfile)));
    }
}
