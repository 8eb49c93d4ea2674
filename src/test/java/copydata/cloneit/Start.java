package copydata.cloneit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): launches the launcher activity under Robolectric as the system would, lets the
 * main looper run, follows the activities it starts until one waits for the user, and prints each screen reached
 * (class and visible texts). The system property start.taps, if set, holds ids of views that the user taps, one
 * each time a screen waits (for instance viewDone, the language screen's Done).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The app's own threads (pools, timers) would keep the Java process alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String taps = System.getProperty("start.taps", "");
        for (Activity screen : follow(launcher, taps.isEmpty() ? new String[0] : taps.split(","))) {
            System.out.println(screen.getClass().getName() + " " + texts(screen.getWindow().getDecorView()));
        }
    }

    /** Starts the intent's screen and each screen that it starts in turn; a waiting screen gets the next tap. */
    public static List<Activity> follow(Intent intent, String... taps) {
        List<Activity> reached = new ArrayList<>();
        int tap = 0;
        while (intent != null) {
            Activity screen = start(intent);
            reached.add(screen);
            intent = next();
            while (intent == null && tap < taps.length) {
                View view = screen.findViewById(screen.getResources().getIdentifier(taps[tap++], "id", screen.getPackageName()));
                view.performClick();
                intent = next();
            }
        }
        return reached;
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the app's own threads run (3 s at most) until a screen is started; null if none is. */
    public static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** The texts shown on a screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
