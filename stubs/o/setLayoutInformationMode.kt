// Thin class: kotlinx.coroutines' Flow (kotlinx.coroutines.flow.Flow) under the release's name
// o.setLayoutInformationMode, its collect named onMessageChannelReady: the served collect hands a served collector on
// to it, so values pass as a Flow.
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface setLayoutInformationMode<T> : Flow<T> {
    suspend fun onMessageChannelReady(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        onMessageChannelReady(collector)
    }
}
