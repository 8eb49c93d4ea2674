/*
 * Base for full-screen dialog fragments. Subclasses pass a ViewBinding inflate function;
 * onCreateView keeps the binding, onStart stretches the window edge to edge, and onViewCreated
 * applies the saved language before calling the subclass's no-argument hook.
 */
package copydata.cloneit.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import copydata.cloneit.R
import copydata.cloneit.common.MyApplication
import copydata.cloneit.share.common.extension.tryOrNull
import java.util.Locale

abstract class LsFullDialog<VB : ViewBinding>(val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    /**
     * Window settings come before super.onStart(), which shows the dialog, so it appears already
     * full screen.
     */
    override fun onStart() {
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawableResource(R.color.trans)
                setDimAmount(0.8f)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                setNavigationBarColor(Color.TRANSPARENT)
            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tryOrNull {
            // Both the default locale and the resource configuration change, so later resource
            // lookups use the saved language.
            val locale = Locale(MyApplication.getInstance().prefs.language.get())
            Locale.setDefault(locale)
            val config = resources.configuration
            config.locale = locale
            config.setLayoutDirection(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Runs after the locale update, so strings the subclass reads from resources use the
        // chosen language.
        onViewCreated()
    }


    abstract fun onViewCreated()
}
