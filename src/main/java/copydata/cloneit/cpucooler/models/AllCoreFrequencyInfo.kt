/*
 * Three zero-filled arrays, each coreCount long, hold per-core current, minimum and maximum
 * frequencies.
 */
package copydata.cloneit.cpucooler.models

class AllCoreFrequencyInfo(coreCount : Int) {
    val freqs : IntArray
    val minFreqs : IntArray
    val maxFreqs : IntArray

    init {
        freqs = IntArray(coreCount)
        minFreqs = IntArray(coreCount)
        maxFreqs = IntArray(coreCount)
    }
}
