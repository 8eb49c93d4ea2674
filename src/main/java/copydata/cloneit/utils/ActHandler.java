/*
 * Forwards handler messages to a callback only while the activity it was built for is alive and
 * not finishing. The activity is held weakly, so queued messages don't keep it in memory. Once it
 * is gone or finishing, the next message that arrives purges the whole queue.
 */
package copydata.cloneit.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ActHandler extends Handler {
    private WeakReference<Activity> actReference;
    private HandleMsg handleMsg;

    public ActHandler(Activity act, HandleMsg handleMsg){
        actReference = new WeakReference<>(act);
        this.handleMsg = handleMsg;
    }

    @Override
    public void handleMessage(Message msg) {
        if (actReference.get() != null && !actReference.get().isFinishing()){
            handleMsg.handleMessage(msg);
        }
        //Remove all callbacks and message when activity is finish to prevent unexpected error
        else {
            this.removeCallbacksAndMessages(null);
        }
    }

    public interface HandleMsg{
        void handleMessage(Message msg);
    }
}
