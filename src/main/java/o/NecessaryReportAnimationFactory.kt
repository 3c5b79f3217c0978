/*
 * Produces a FocusSearch from a StopQueue, a UsageTimeReport and a ThumbnailAnimation, each
 * resolved by type from the DependencyScope, for use wherever a Function2 factory is taken.
 */
package o

object NecessaryReportAnimationFactory : Function2<DependencyScope, InjectionParameters, FocusSearch> {
    fun create(factory: DependencyScope, supplementaryConfig: InjectionParameters): FocusSearch {
        // The three lookups run in order, and a failed cast aborts before FocusSearch is built.
        return FocusSearch(
                factory.get(ClassReflection.kotlinClass(StopQueue::class.java), null, null) as StopQueue,
                factory.get(ClassReflection.kotlinClass(UsageTimeReport::class.java), null, null) as UsageTimeReport,
                factory.get(ClassReflection.kotlinClass(ThumbnailAnimation::class.java), null, null) as ThumbnailAnimation
        )
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): FocusSearch {
        return create(p1, p2)
    }
}
