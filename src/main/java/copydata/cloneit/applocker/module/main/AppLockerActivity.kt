/*
 * Shows the app lock screen. On view setup it creates a LockMainPresenter, passing this activity
 * as both context and view, asks it to load app info and tints the status bar. The loaded list
 * arrives through loadAppInfoSuccess. That method counts the apps, puts a UserAppFragment holding
 * the list into the frame, hides the progress indicator and shows the settings button. The back
 * button finishes the activity and the settings button opens LockSettingActivity.
 */
package copydata.cloneit.applocker.module.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import copydata.cloneit.R
import copydata.cloneit.applocker.base.BaseActivity
import copydata.cloneit.applocker.bean.CommLockInfo
import copydata.cloneit.applocker.module.setting.LockSettingActivity
import copydata.cloneit.applocker.mvp.contract.LockMainContract
import copydata.cloneit.applocker.mvp.p.LockMainPresenter
import copydata.cloneit.applocker.utils.StatusBarUtil
import copydata.cloneit.extension.viewGone
import copydata.cloneit.extension.viewVisible
import kotlinx.android.synthetic.main.activity_app_locker.*

class AppLockerActivity : BaseActivity(), LockMainContract.View {

    private lateinit var mLockMainPresenter: LockMainPresenter

    override fun getLayoutId(): Int = R.layout.activity_app_locker

    override fun initData() {}

    override fun initViews(savedInstanceState: Bundle?) {
        mLockMainPresenter = LockMainPresenter(this,this)
        mLockMainPresenter.loadAppInfo(this)
        StatusBarUtil.setColor(this,  ContextCompat.getColor(this,R.color.blueLock))
    }

    // True only when an active network exists and reports itself connected; null active info
    // counts as offline.
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun initAction() {
        img_back_app_lock.setOnClickListener {
            finish()
        }
        img_setting_app_lock.setOnClickListener {
            startActivity(Intent(this@AppLockerActivity, LockSettingActivity::class.java))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadAppInfoSuccess(list: MutableList<CommLockInfo>?) {
        // Asserts the list is non-null, so a null list throws here; the loop and fragment below
        // then use it as non-null.
        list!!
        var sysApp = 0
        var userApp = 0
        for (commLockInfo in list) {
            if (commLockInfo.isSysApp) {
                sysApp++
            } else {
                userApp++
            }
        }
        // Every app lands in exactly one counter, so the total equals the list size, e.g. 3 system
        // plus 5 user apps shows 8.
        tv_total_app_lock.text = "${(sysApp + userApp)}"
        // replace removes any fragment already in the frame, so a repeated load shows only the
        // newest list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_list_app_lock,UserAppFragment.newInstance(list))
            .commit()
        progress_app_lock.viewGone()
        img_setting_app_lock.viewVisible()
    }
}
