/*
 * Resolves a Contextual from the DependencyScope and passes it to BitmapDrawableKt. A result of
 * any other type makes the cast throw ClassCastException.
 */
package o

import o.BitmapDrawableKt

object ContextualFactory : Function2<DependencyScope, InjectionParameters, BitmapDrawableKt> {
    fun create(factory: DependencyScope, container: InjectionParameters): BitmapDrawableKt {
        return BitmapDrawableKt(factory.get(ClassReflection.kotlinClass(Contextual::class.java), null, null) as Contextual)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): BitmapDrawableKt {
        return create(p1, p2)
    }
}
