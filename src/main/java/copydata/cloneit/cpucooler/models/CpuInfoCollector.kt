/*
 * Reads CPU data from sysfs and procfs: a cached core count, per-core frequencies, and idle and
 * total tick counts for each "cpu" line in /proc/stat. takeAllCoreFreqs writes indices up to the
 * core count, so its AllCoreFrequencyInfo must be at least that large. A value that can't be read
 * comes back as 0, and a failed snapshot as null.
 */
package copydata.cloneit.cpucooler.models

import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.regex.Pattern

object CpuInfoCollector {

    /**
     * -1 means not yet computed; any count of 1 or more is reused, while 0 is computed again on
     * the next call.
     */
    private var sLastCpuCoreCount = -1

    fun calcCpuCoreCount(): Int {
        if (sLastCpuCoreCount >= 1)
            return sLastCpuCoreCount

        return try {
            val dir = File("/sys/devices/system/cpu/")
            // The pattern matches "cpu" followed by exactly one digit, so entries such as cpufreq
            // and cpuidle are left out. If listFiles returns null, .size throws and the catch
            // falls back to availableProcessors.
            val files = dir.listFiles { pathname -> Pattern.matches("cpu[0-9]", pathname.name) }
            sLastCpuCoreCount = files.size
            sLastCpuCoreCount
        } catch (e: Exception) {
            sLastCpuCoreCount = Runtime.getRuntime().availableProcessors()
            sLastCpuCoreCount
        }
    }

    private fun takeCurrentCpuFreq(index : Int): Int {
        return readIntegerFile("/sys/devices/system/cpu/cpu$index/cpufreq/scaling_cur_freq")
    }
    private fun takeMinCpuFreq(index : Int): Int {
        return readIntegerFile("/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_min_freq")
    }

    private fun takeMaxCpuFreq(index : Int): Int {
        return readIntegerFile("/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_max_freq")
    }

    fun takeAllCoreFreqs(fi: AllCoreFrequencyInfo) {
        val maxIndex = calcCpuCoreCount()
        for (i in 0 until maxIndex) {
            fi.freqs[i] = takeCurrentCpuFreq(i)
            fi.minFreqs[i] = takeMinCpuFreq(i)
            fi.maxFreqs[i] = takeMaxCpuFreq(i)
        }
    }

    /**
     * Parses only the first line; a missing file, an empty file or a non-numeric value ends in the
     * catch and returns 0.
     */
    private fun readIntegerFile(filePath: String): Int {
        try {
            BufferedReader(InputStreamReader(FileInputStream(filePath)), 1000).use { br ->
                return br.readLine().toInt()
            }
        } catch (e : Exception) {
        }

        return 0
    }

    fun takeCpuUsageSnapshot() : ArrayList<OneCpuInfo>? {
        try {
            BufferedReader(InputStreamReader(FileInputStream("/proc/stat")), 1024).use { br ->
                val snapshot = ArrayList<OneCpuInfo>()
                br.forEachLine { readLine ->
                    if (!readLine.startsWith("cpu"))
                        return@forEachLine

                    // Splitting on runs of spaces handles the double space after the aggregate
                    // "cpu". For example, "cpu0 100 5 50 800 10 0 2" gives idle 800 and total
                    // 100+5+50+800+10+0+2 = 967.
                    val toks = readLine.split(Pattern.compile(" +").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val cpuInfo = OneCpuInfo()
                    cpuInfo.idle = java.lang.Long.parseLong(toks[4])
                    cpuInfo.total = (java.lang.Long.parseLong(toks[1]) + java.lang.Long.parseLong(toks[2]) +
                        java.lang.Long.parseLong(toks[3]) + cpuInfo.idle +
                        java.lang.Long.parseLong(toks[5]) + java.lang.Long.parseLong(toks[6]) +
                        java.lang.Long.parseLong(toks[7])
                    )
                    snapshot.add(cpuInfo)
                }

                return snapshot
            }
        } catch (e : Exception) {
            // A single bad line aborts the whole snapshot, and the method returns null.
            Log.e("takeCpuUsageSnapshot", e.toString())
        }
        return null
    }
}
