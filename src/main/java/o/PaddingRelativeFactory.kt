/*
 * Builds a PaddingRelativeHolder from a ChannelsCompat and an AttachChainTransformer, both looked
 * up by class through the Resolver given to invoke.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт PaddingRelativeHolder из зависимостей, полученных у Resolver */
internal object PaddingRelativeFactory : Lambda<PaddingRelativeHolder>(2), Function2<Resolver, Parameters, PaddingRelativeHolder> {
    override fun invoke(trigger: Resolver, views: Parameters): PaddingRelativeHolder {
        // ChannelsCompat is resolved first; GoneFactory also asks the Resolver for ChannelsCompat.
        return PaddingRelativeHolder(trigger.resolve(ChannelsCompat::class, null, null), trigger.resolve(AttachChainTransformer::class, null, null))
    }
}
