/*
 * Finishes the cooling run as a function object that CPUCoolerActivity invokes, directly or
 * through FullScreenCallback, once progress reaches 100. It slides the loading panel 2000 px down
 * over 1000 ms. It then saves the value of UtilitiesCooler.getDateTime() through
 * SharedPreferencesManager. After another 1000 ms, it hides the end temperature label and shows
 * the success label.
 */
package copydata.cloneit.cpucooler.views

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import copydata.cloneit.R
import copydata.cloneit.cpucooler.utils.SharedPreferencesManager
import copydata.cloneit.cpucooler.utils.UtilitiesCooler

class TaskLoading(private val activity: CPUCoolerActivity) : () -> ViewPropertyAnimator {
    override fun invoke(): ViewPropertyAnimator {
        return activity.findViewById<ConstraintLayout>(R.id.constrain_loading).animate().translationY(2000f)
            .setDuration(1000).withEndAction {
                Handler(Looper.getMainLooper()).let { handler ->
                    Thread {
                        handler.post {
                            SharedPreferencesManager.saveCold(activity, UtilitiesCooler.getDateTime())
                        }
                    }.start()
                    handler.postDelayed({
                        activity.findViewById<AppCompatTextView>(R.id.tv_cooler_temperature_end).visibility = View.GONE
                        activity.findViewById<AppCompatTextView>(R.id.tv_cooler_temperature_success)
                            .visibility = View.VISIBLE
                    }, 1000)
                }
            }
    }
}
