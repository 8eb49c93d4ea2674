package copydata.cloneit.share.common.extension

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [nextAction] with the given awaited values.
 */
suspend fun <T> CoroutineScope.doAfterAllAwait(
    awaitValues: Array<T>,
    nextAction: (awaitValues: Array<T>) -> Unit
) {
    // Invoked directly in the caller's coroutine; nothing here suspends or awaits.
    nextAction.invoke(awaitValues)
}
