/*
 * Creates a `TypefaceCompatBaseImpl$2` from a ConfirmLabel and a
 * `JobIntentService$GenericWorkItem`, both resolved from the DependencyScope.
 */
package o

import o.`JobIntentService$GenericWorkItem`
import o.`TypefaceCompatBaseImpl$2`

object LabelItemFactory : Function2<DependencyScope, InjectionParameters, `TypefaceCompatBaseImpl$2`> {
    fun create(factory: DependencyScope, container: InjectionParameters): `TypefaceCompatBaseImpl$2` {
        // ConfirmLabel is looked up first and then the work item, matching the constructor's
        // argument order.
        return `TypefaceCompatBaseImpl$2`(
                factory.get(ClassReflection.kotlinClass(ConfirmLabel::class.java), null, null) as ConfirmLabel,
                factory.get(ClassReflection.kotlinClass(`JobIntentService$GenericWorkItem`::class.java), null, null) as `JobIntentService$GenericWorkItem`)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): `TypefaceCompatBaseImpl$2` {
        return create(p1, p2)
    }
}
