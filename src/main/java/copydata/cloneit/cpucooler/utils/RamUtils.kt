/*
 * Reports total RAM as text by parsing the kernel's memory info file and scaling the figure to a
 * unit.
 */
package copydata.cloneit.cpucooler.utils

import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

fun getRamSize(): String {
    var value = ""
    val df = DecimalFormat("#.##")
    var kilobytes = 0.0
    try {
        val reader = RandomAccessFile("/proc/meminfo", "r")
        val load = reader.readLine()
        val p = Pattern.compile("(\\d+)")
        val m = p.matcher(load)
        var lastNumber = ""
        // Keeps the last digit run in the first line, which is the kilobyte total.
        while (m.find()) {
            lastNumber = m.group(1)
        }
        reader.close()
        kilobytes = java.lang.Double.parseDouble(lastNumber)
        val mb = kilobytes / 1024.0
        val gb = kilobytes / 1048576.0
        val tb = kilobytes / 1073741824.0
        // Picks the largest unit whose value is above 1, so 3887000 KB gives 3.71 GB. An
        // IOException returns an empty string.
        if (tb > 1) {
            value = df.format(tb) + " TB"
        } else if (gb > 1) {
            value = df.format(gb) + " GB"
        } else if (mb > 1) {
            value = df.format(mb) + " MB"
        } else {
            value = df.format(kilobytes) + " KB"
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return value

}
