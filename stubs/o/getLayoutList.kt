// Stands in for kotlinx.coroutines' ChannelFlowBuilder (internal to kotlinx.coroutines.flow.internal, so it can't be
// extended from here) under the release's name o.getLayoutList, the base of o.CallbackFlowBuilder: holds the
// producer block and the channel's settings; onMessageChannelReady is collectTo, which runs the block in the scope.
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

open class getLayoutList<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: BufferOverflow
) {
    open suspend fun onMessageChannelReady(scope: ProducerScope<T>) {
        block(scope)
    }
}
