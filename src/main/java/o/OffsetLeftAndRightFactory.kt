package o

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/* Создаёт OffsetLeftAndRight как NeedsAccessibility из зависимостей, полученных у Resolver */
internal object OffsetLeftAndRightFactory : Lambda<NeedsAccessibility>(2), Function2<Resolver, Parameters, NeedsAccessibility> {
    override fun invoke(trigger: Resolver, views: Parameters): NeedsAccessibility {
        // The result is typed as NeedsAccessibility, which ScrollOffsetFactory requests, rather
        // than as OffsetLeftAndRight.
        return OffsetLeftAndRight(trigger.resolve(AppComponentFactory::class, null, null))
    }
}
