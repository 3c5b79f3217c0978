/*
 * Builds a ValidSpanHolder from a SpanValidity and a MotionScene resolved from the container.
 */
package o

import o.MotionScene

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory33 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createValidSpan(trigger: Container, views: Parameters): ValidSpanHolder {
        // SpanValidity is resolved before MotionScene, matching the constructor's parameter order.
        // Either cast throws on a null or mistyped result.
        return ValidSpanHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    SpanValidity::class.java
                ), null, null
            ) as SpanValidity, trigger.resolve(TypeKeys.keyOf(MotionScene::class.java), null, null) as MotionScene
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createValidSpan(p1 as Container, p2 as Parameters)
}
