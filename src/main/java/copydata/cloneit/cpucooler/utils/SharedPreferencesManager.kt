package copydata.cloneit.cpucooler.utils

import android.content.Context

/** Keeps when the CPU was last cooled. */
object SharedPreferencesManager {
    @JvmStatic
    fun saveCold(context: Context, dateTime: String) {
        context.getSharedPreferences("cpu_cooler", Context.MODE_PRIVATE).edit().putString("cold", dateTime).apply()
    }
}
