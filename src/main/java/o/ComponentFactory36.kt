/*
 * Builds a NestedScrollingChildHelper from an ActionCompat and a PoolList resolved from the
 * container, and invoke forwards to createActionPool.
 */
package o

import o.NestedScrollingChildHelper

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory36 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createActionPool(p1 as Container, p2 as Parameters)
    fun createActionPool(trigger: Container, views: Parameters): NestedScrollingChildHelper {
        // ActionCompat is looked up first, then PoolList, in the constructor's order. A null or
        // mistyped result throws at its cast.
        return NestedScrollingChildHelper(
            trigger.resolve(TypeKeys.keyOf(ActionCompat::class.java), null, null) as ActionCompat,
            trigger.resolve(TypeKeys.keyOf(PoolList::class.java), null, null) as PoolList
        )
    }
}
