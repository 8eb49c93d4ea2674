package copydata.cloneit.applocker.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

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
}
