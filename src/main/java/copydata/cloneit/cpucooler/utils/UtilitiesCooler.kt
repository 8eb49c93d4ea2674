package copydata.cloneit.cpucooler.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UtilitiesCooler {
    /** The factor of the temperature estimate; no setting changes it. */
    @JvmStatic
    fun getMultiplicator(context: Context): Float = 1f

    @JvmStatic
    fun getDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
}
