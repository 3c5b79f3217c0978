/*
 * Builds a WindowInsetsHolder from three dependencies, OpPackageName, ChannelGroup and
 * MinorAxisDistance, each looked up by class through the Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт WindowInsetsHolder из зависимостей, полученных у Resolver */
internal object WindowInsetsFactory : Lambda<WindowInsetsHolder>(2), Function2<Resolver, Parameters, WindowInsetsHolder> {
    override fun invoke(trigger: Resolver, views: Parameters): WindowInsetsHolder {
        // Lookups run left to right in parameter order, so a failure on ChannelGroup skips
        // MinorAxisDistance.
        return WindowInsetsHolder(trigger.resolve(OpPackageName::class, null, null), trigger.resolve(ChannelGroup::class, null, null), trigger.resolve(MinorAxisDistance::class, null, null))
    }
}
