/*
 * Builds a ViewTransition from three container lookups and returns it typed as TransitionBuilder,
 * so callers depend only on that type.
 */
package o

import o.`ExploreByTouchHelper$1`
import o.FocusStrategy
import o.TransitionBuilder
import o.ViewTransition

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory4 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createTransition(trigger: Container, views: Parameters): TransitionBuilder {
        // Lookups run in the order `ExploreByTouchHelper$1`, FocusStrategy,
        // FindNextFocusDirection, matching the constructor. A null or mistyped result makes its
        // cast throw and skips the remaining lookups.
        return ViewTransition(
            trigger.resolve(
                TypeKeys.keyOf(
                    `ExploreByTouchHelper$1`::class.java
                ), null, null
            ) as `ExploreByTouchHelper$1`,
            trigger.resolve(
                TypeKeys.keyOf(
                    FocusStrategy::class.java
                ), null, null
            ) as FocusStrategy,
            trigger.resolve(
                TypeKeys.keyOf(
                    FindNextFocusDirection::class.java
                ), null, null
            ) as FindNextFocusDirection
        )
    }

    /**
     * Casts both untyped arguments before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?) = createTransition(p1 as Container, p2 as Parameters)
}
