/*
 * Builds a ScrollOffset from four interface-typed dependencies, each of which is the declared
 * return type of another factory in this package.
 */
package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт ScrollOffset из зависимостей, полученных у Resolver */
internal object ScrollOffsetFactory : Lambda<ScrollOffset>(2), Function2<Resolver, Parameters, ScrollOffset> {
    override fun invoke(trigger: Resolver, views: Parameters): ScrollOffset {
        // FocusedByDefault, ClusterSearch, LaidOut and NeedsAccessibility are the types returned
        // by OpaqueFactory, OffsetTopAndBottomFactory, ServiceFactory and
        // OffsetLeftAndRightFactory respectively.
        return ScrollOffset(trigger.resolve(FocusedByDefault::class, null, null), trigger.resolve(ClusterSearch::class, null, null), trigger.resolve(LaidOut::class, null, null), trigger.resolve(NeedsAccessibility::class, null, null))
    }
}
