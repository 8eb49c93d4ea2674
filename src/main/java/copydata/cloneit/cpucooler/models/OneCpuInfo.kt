package copydata.cloneit.cpucooler.models

// one of cpu info grabbed from /proc/stat
class OneCpuInfo {
    /**
     * Cumulative counts from /proc/stat, in clock ticks since boot.
     */
    var idle: Long = 0
    var total: Long = 0
}
