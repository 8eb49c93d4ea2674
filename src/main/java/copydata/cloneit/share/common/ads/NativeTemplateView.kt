package copydata.cloneit.share.common.ads

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.google.android.ads.nativetemplates.TemplateView

/**
 * The native-ad slot of a screen: each load asks for an ad of its own and shows it here.
 */
class NativeTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TemplateView(context, attrs) {

    /**
     * Tells [loaded] whether an ad came and is shown.
     */
    fun loadAdMulti(activity: Activity, key: String, loaded: (Boolean) -> Unit = {}) {
        val nativeManager = NativeManager()
        nativeManager.loadAd(activity, key) { isLoaded ->
            if (isLoaded) nativeManager.showAdIfAvailable(this)
            loaded(isLoaded)
        }
    }
}
