/*
 * Builds an Invisible from a TextPanY and a ServiceStartReceived, both looked up by class through
 * the Resolver.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Invisible из зависимостей, полученных у Resolver */
internal object InvisibleFactory : Lambda<Invisible>(2), Function2<Resolver, Parameters, Invisible> {
    override fun invoke(trigger: Resolver, views: Parameters): Invisible {
        // TextPanY is resolved before ServiceStartReceived, following argument order.
        return Invisible(trigger.resolve(TextPanY::class, null, null), trigger.resolve(ServiceStartReceived::class, null, null))
    }
}
