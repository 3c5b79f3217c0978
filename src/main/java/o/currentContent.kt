/*
 * Supplies the final collect entry of setLayoutInformationMode: it wraps the caller's collector
 * with the current coroutine context and hands that wrapper to the subclass's onNavigationEvent.
 */
package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

public abstract class currentContent<T : Any> : setLayoutInformationMode<T> {
    public final override suspend fun onMessageChannelReady(collector: FlowCollector<T>) {
        val wrappedCollector = `State$Chain`(collector, coroutineContext)
        try {
            onNavigationEvent(wrappedCollector)
        } finally {
            // The wrapper is released whether or not collection completes.
            wrappedCollector.releaseIntercepted()
        }
    }

    /**
     * Implementations receive the wrapper, not the caller's collector.
     */
    public abstract suspend fun onNavigationEvent(collector: FlowCollector<T>)
}
