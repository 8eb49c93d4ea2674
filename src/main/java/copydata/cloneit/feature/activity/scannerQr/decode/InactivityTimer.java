/*
 * Finishes the activity once five minutes pass without a call to onActivity(). Each call cancels
 * the pending task and schedules a new one on a single daemon thread, and that task posts finish()
 * to the UI thread. shutdown() cancels the task and stops the executor, after which onActivity()
 * schedules nothing. Both public methods are synchronized because they replace the shared future.
 */
package copydata.cloneit.feature.activity.scannerQr.decode;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scanner after five minutes without activity, so the camera does not stay on.
 */
public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_SECONDS = 5 * 60;

    private final Activity mActivity;
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "QrInactivityTimer");
            // A daemon thread does not keep the process alive while the timer waits.
            thread.setDaemon(true);
            return thread;
        }
    });
    private ScheduledFuture<?> mFuture;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        onActivity();
    }

    /** Something happened: the five minutes start again. */
    public synchronized void onActivity() {
        cancel();
        if (!mExecutor.isShutdown()) {
            mFuture = mExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mActivity.finish();
                        }
                    });
                }
            }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    public synchronized void shutdown() {
        cancel();
        mExecutor.shutdownNow();
    }

    private void cancel() {
        if (mFuture != null) {
            // cancel(true) also interrupts a task that has already started; that task only posts
            // to the UI thread.
            mFuture.cancel(true);
            mFuture = null;
        }
    }
}
