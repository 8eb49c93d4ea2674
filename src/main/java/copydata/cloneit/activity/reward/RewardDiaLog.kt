/*
 * Shows a full-screen reward dialog that cannot be cancelled, with repeating confetti. When the
 * user is online and has not upgraded, it also shows a native ad that slides into place. Each show
 * call builds a new Dialog and stores it in dialog, which both dismissDialog and the confetti loop
 * read. The confetti loop runs on a main-thread handler and stops by itself once that dialog is no
 * longer showing or has been replaced.
 */
package copydata.cloneit.activity.reward

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.isVisible
import com.google.android.ads.nativetemplates.TemplateView
import copydata.cloneit.common.MyApplication
import copydata.cloneit.R
import copydata.cloneit.share.common.extension.tryOrNull
import copydata.cloneit.share.data.Preferences
import javax.inject.Inject
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import java.util.concurrent.TimeUnit

class RewardDiaLog @Inject constructor(
    private val prefs: Preferences,
    private val context: Context,
) {

    /**
     * Holds the most recently created dialog; a later show call overwrites it, so dismissDialog
     * can no longer reach any earlier one.
     */
    private var dialog: Dialog? = null

    internal val handler = Handler(Looper.getMainLooper())

    fun show(activity: Activity) {
        tryOrNull {
            dialog = Dialog(activity)
            dialog?.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.colorWhite90)))
                }
                setContentView(R.layout.dialog_reward)
                setCancelable(false)
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                val viewKonfetti = findViewById<KonfettiView>(R.id.viewKonfetti)
                partyLooper(viewKonfetti)
                // Skips the ad block when there is no native reward ad holder; otherwise hides the
                // template when offline or upgraded.
                MyApplication.mInstance.nativeRewardHome?.let {
                    val applicationContext = MyApplication.mInstance.applicationContext
                    if (!isNetworkAvailable(applicationContext) || prefs.isUpgraded().get()) {
                        findViewById<TemplateView?>(R.id.viewTemplate)?.isVisible = false
                    } else {
                        MyApplication.mInstance.nativeRewardHome.showAdIfAvailable(
                            findViewById<TemplateView>(R.id.viewTemplate)
                        ) {
                            // This block, passed to showAdIfAvailable, animates the template to
                            // translationY 0 over 1000 ms and makes it visible.
                            findViewById<TemplateView>(R.id.viewTemplate).animate().translationY(0f)
                                .setDuration(1000)
                            findViewById<TemplateView?>(R.id.viewTemplate)?.isVisible = true
                        }
                    }
                }
                findViewById<ImageView?>(R.id.imageClose)?.setOnClickListener {
                    dismiss()
                }
                show()
            }
        }
    }

    fun dismissDialog() {
        tryOrNull {
            dialog?.let {
                // Dismisses only a dialog that is still on screen; the elvis to Unit covers a null
                // dialog.
                if (it.isShowing) it.dismiss()
            } ?: Unit
        }
    }

    private fun partyLooper(viewKonfetti: KonfettiView) = handler.postDelayed(object : Runnable {
        override fun run() {
            // Stops rescheduling when the dialog is null or dismissed, or when a newer show call
            // has replaced it with a different confetti view instance.
            if (dialog?.takeIf { it.isShowing }?.findViewById<KonfettiView>(R.id.viewKonfetti) !== viewKonfetti) return
            val list = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
            // Particles start at speed 0 and reach at most 30, damped by 0.9, and spread through
            // all 360 degrees. They come from the horizontal centre, 30% down from the top, and
            // the emitter runs 200 ms with at most 200 particles.
            val party = Party(
                speed = 0f,
                maxSpeed = 30f,
                damping = 0.9f,
                spread = 360,
                colors = list,
                emitter = Emitter(
                    duration = 200, TimeUnit.MILLISECONDS
                ).max(200),
                position = Position.Relative(0.5, 0.3)
            )
            viewKonfetti.start(party)
            // Repeats every 3 seconds after the first burst, which starts 100 ms after show.
            handler.postDelayed(this, 3000L)
        }
    }, 100)

    /**
     * Same check as the splash screen: true only when active network info exists and reports
     * connected.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
