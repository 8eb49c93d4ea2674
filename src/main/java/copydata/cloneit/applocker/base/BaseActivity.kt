package copydata.cloneit.applocker.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import copydata.cloneit.extension.showCustomDialog
import copydata.cloneit.extension.transparentStatusBar

/**
 * The app locker's screens: the layout of getLayoutId, then initViews, initData and initAction in
 * that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews(savedInstanceState)
        initData()
        initAction()
    }

    fun transparentStatusBar(activity: Activity) = activity.transparentStatusBar()

    fun showCustomDialog(dialog: Dialog, resId: Int, isDismiss: Boolean) = dialog.showCustomDialog(resId, isDismiss)
}
