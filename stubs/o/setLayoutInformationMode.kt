// Thin class: kotlinx.coroutines' Flow (kotlinx.coroutines.flow.Flow) under the release's name
// o.setLayoutInformationMode, its collect named onMessageChannelReady: the served collect hands a served collector on
// to it (as an o.updateContent), so values pass as a Flow.
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface setLayoutInformationMode<T> : Flow<T> {
    suspend fun onMessageChannelReady(collector: updateContent<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        @Suppress("UNCHECKED_CAST")
        onMessageChannelReady(collector as? updateContent<T> ?: object : updateContent<T> {
            override suspend fun emit(value: T) = collector.emit(value)
        })
    }
}
