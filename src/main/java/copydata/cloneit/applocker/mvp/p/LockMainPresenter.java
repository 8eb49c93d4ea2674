/*
 * Each call to loadAppInfo reads the apps on a new thread and posts the list to the main looper,
 * where the view may touch its widgets.
 */
package copydata.cloneit.applocker.mvp.p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.applocker.bean.CommLockInfo;
import copydata.cloneit.applocker.db.CommLockInfoManager;
import copydata.cloneit.applocker.mvp.contract.LockMainContract;

/** Loads the lockable apps off the main thread and hands them to the view on it. */
public class LockMainPresenter implements LockMainContract.Presenter {
    private final LockMainContract.View view;
    private final CommLockInfoManager manager;

    public LockMainPresenter(LockMainContract.View view, Context context) {
        this.view = view;
        this.manager = new CommLockInfoManager(context);
    }

    @Override
    public void loadAppInfo(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // getAllCommLockInfos may first refresh from the system; that slow work stays off the
            // main thread.
            List<CommLockInfo> list = new ArrayList<>(manager.getAllCommLockInfos());
            // Each call starts its own thread, so two quick calls can deliver two lists.
            main.post(() -> view.loadAppInfoSuccess(list));
        }).start();
    }
}
