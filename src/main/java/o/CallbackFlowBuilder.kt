/*
 * Runs the given producer block through the getLayoutList base and then requires the block to have
 * closed its channel, so a block that returns without closing fails loudly.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : getLayoutList<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun onMessageChannelReady(scope: ProducerScope<T>) {
        super.onMessageChannelReady(scope)
        // Runs only after the superclass call returns; if the scope is still open for send, check
        // throws IllegalStateException with this guidance message.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }
}
