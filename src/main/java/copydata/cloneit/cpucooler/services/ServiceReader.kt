/*
 * onCreate takes one reading at once and then reschedules a reading every 1000 ms on the main
 * looper until onDestroy removes it. Bound clients get this instance through
 * ServiceReaderDataBinder.getService and read memTotal and memUsed directly.
 */
package copydata.cloneit.cpucooler.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.File

/**
 * Reads the memory in use from /proc/meminfo every second while it runs. memTotal is the total in
 * kB; memUsed holds the readings in kB as text, newest first.
 */
class ServiceReader : Service() {

    var memTotal: Int = 0
        private set

    val memUsed: MutableList<String> = ArrayList()

    private val handler = Handler(Looper.getMainLooper())

    private val reader = object : Runnable {
        override fun run() {
            read()
            // Reschedules itself; only removeCallbacks in onDestroy ends the loop.
            handler.postDelayed(this, 1000)
        }
    }

    inner class ServiceReaderDataBinder : Binder() {
        fun getService(): ServiceReader = this@ServiceReader
    }

    override fun onCreate() {
        super.onCreate()
        reader.run()
    }

    override fun onBind(intent: Intent?): IBinder = ServiceReaderDataBinder()

    override fun onDestroy() {
        handler.removeCallbacks(reader)
        super.onDestroy()
    }

    private fun read() {
        val values = File("/proc/meminfo").readLines()
            .associate { line -> line.substringBefore(':') to (line.substringAfter(':').trim().substringBefore(' ').toIntOrNull() ?: 0) }
        memTotal = values["MemTotal"] ?: 0
        // Without MemAvailable, free plus cached is used: total 4000000, free 500000 and cached
        // 1500000 give 2000000 used.
        val available = values["MemAvailable"] ?: ((values["MemFree"] ?: 0) + (values["Cached"] ?: 0))
        memUsed.add(0, (memTotal - available).toString())
        // Keeps at most 100 readings, dropping the oldest from the end.
        if (memUsed.size > 100) memUsed.removeAt(memUsed.size - 1)
    }
}
