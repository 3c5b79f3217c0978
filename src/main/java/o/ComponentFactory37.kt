package o

import o.CharSequenceKt

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory37 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createIdle(p1 as Container, p2 as Parameters)
    fun createIdle(trigger: Container, views: Parameters): CharSequenceKt {
        // Needs only an IdleSource. A null or differently typed container entry throws at the
        // cast.
        return CharSequenceKt(
            trigger.resolve(TypeKeys.keyOf(IdleSource::class.java), null, null) as IdleSource
        )
    }
}
