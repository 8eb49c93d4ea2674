package copydata.cloneit.share.common.extension

/**
 * Runs [body] and gives its value, or null when it throws (the error is printed when [logOnError]).
 */
inline fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T?): T? {
    return try {
        body()
    } catch (e: Exception) {
        if (logOnError) {
            e.printStackTrace()
        }
        null
    }
}
