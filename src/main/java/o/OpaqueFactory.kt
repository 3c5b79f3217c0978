package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт Opaque как FocusedByDefault из зависимостей, полученных у Resolver */
internal object OpaqueFactory : Lambda<FocusedByDefault>(2), Function2<Resolver, Parameters, FocusedByDefault> {
    override fun invoke(trigger: Resolver, views: Parameters): FocusedByDefault {
        // The result is typed as FocusedByDefault, which is the type ScrollOffsetFactory requests,
        // rather than as Opaque.
        return Opaque(trigger.resolve(NestedScrollingChild2::class, null, null), trigger.resolve(Exact::class, null, null))
    }
}
