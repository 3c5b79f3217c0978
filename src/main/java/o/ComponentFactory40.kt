/*
 * Builds a ParentNameHolder around one ParentActivityName resolved from the container. invoke is
 * declared first but only forwards to createParentHolder.
 */
package o

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory40 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createParentHolder(p1 as Container, p2 as Parameters)
    fun createParentHolder(trigger: Container, views: Parameters): ParentNameHolder {
        // The cast throws if resolve yields null or an object of another type.
        return ParentNameHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    ParentActivityName::class.java
                ), null, null
            ) as ParentActivityName
        )
    }
}
