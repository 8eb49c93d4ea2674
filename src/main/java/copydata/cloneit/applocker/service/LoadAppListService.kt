package copydata.cloneit.applocker.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import copydata.cloneit.applocker.db.CommLockInfoManager

/** Refreshes the app locker's list of lockable apps (apps installed or removed since), then stops. */
class LoadAppListService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Thread {
            CommLockInfoManager(this).refreshApps()
            stopSelf(startId)
        }.start()
        return START_NOT_STICKY
    }
}
