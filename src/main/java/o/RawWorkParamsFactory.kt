/*
 * Builds a WorkParams, the type that BuilderRawFactory and FullBundleFactory also ask their scope
 * for, from a HighPriority, a StopWork and a StopActivityParams.
 */
package o

object RawWorkParamsFactory : Function2<DependencyScope, InjectionParameters, WorkParams> {
    fun create(factory: DependencyScope, container: InjectionParameters): WorkParams {
        // If the scope returns any dependency as another type, its cast throws before WorkParams
        // exists.
        return WorkParams(
                factory.get(ClassReflection.kotlinClass(HighPriority::class.java), null, null) as HighPriority,
                factory.get(ClassReflection.kotlinClass(StopWork::class.java), null, null) as StopWork,
                factory.get(ClassReflection.kotlinClass(StopActivityParams::class.java), null, null) as StopActivityParams)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): WorkParams {
        return create(p1, p2)
    }
}
