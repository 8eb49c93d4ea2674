package copydata.cloneit.cpucooler.utils

/** Starts the string with a capital letter */
fun capitalize(model: String?): String {
    // Null or empty input gives "".
    if (model == null || model.isEmpty()) {
        return ""
    }
    val first = model[0]
    return if (Character.isUpperCase(first)) {
        model
    } else {
        Character.toUpperCase(first).toString() + model.substring(1)
    }
}

/** Formats a byte count as a size; KB, MB or GB is appended when applicable */
fun formatSize(size: Long): String {
    // Each step truncates: 1,572,864 bytes becomes "1MB". Scaling stops at GB, and no space
    // precedes the suffix.
    var size = size
    var suffix: String? = null
    if (size >= 1024) {
        suffix = "KB"
        size /= 1024
        if (size >= 1024) {
            suffix = "MB"
            size /= 1024
            if (size >= 1024) {
                suffix = "GB"
                size /= 1024
            }
        }
    }
    val resultBuffer = StringBuilder(java.lang.Long.toString(size))
    // Commas go in every three digits from the right: 1234 becomes "1,234".
    var commaOffset = resultBuffer.length - 3
    while (commaOffset > 0) {
        resultBuffer.insert(commaOffset, ',')
        commaOffset -= 3
    }
    if (suffix != null) resultBuffer.append(suffix)
    return resultBuffer.toString()
}
