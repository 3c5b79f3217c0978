/*
 * Builds a Colorized from the ReceiverCompat fetched from the Resolver, usable wherever a
 * (Resolver, Parameters) function is expected.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Colorized из зависимостей, полученных у Resolver */
internal object ColorizedFactory : Lambda<Colorized>(2), Function2<Resolver, Parameters, Colorized> {
    override fun invoke(trigger: Resolver, views: Parameters): Colorized {
        // A new Colorized is constructed on every invoke.
        return Colorized(trigger.resolve(ReceiverCompat::class, null, null))
    }
}
