/*
 * Builds a SideChannel from the Destroyed instance fetched from the Resolver, as a singleton
 * two-argument function.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт SideChannel из зависимостей, полученных у Resolver */
internal object SideChannelFactory : Lambda<SideChannel>(2), Function2<Resolver, Parameters, SideChannel> {
    override fun invoke(trigger: Resolver, views: Parameters): SideChannel {
        // A new SideChannel is constructed on every invoke, wrapping whatever resolve returns.
        return SideChannel(trigger.resolve(Destroyed::class, null, null))
    }
}
