package copydata.cloneit.feature.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import copydata.cloneit.share.common.base.LsThemedActivity
import copydata.cloneit.share.common.extension.transparentStatusBar

/**
 * A screen drawn under a transparent status bar; the subclass gives its [binding] and sets it as
 * content.
 */
abstract class BaseTransparentActivity<VB : ViewBinding> : LsThemedActivity() {

    abstract val binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
    }
}
