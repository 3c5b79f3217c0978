/*
 * Builds a ScaleHolder from a ContentText and a MotionScene resolved from the container.
 */
package o

import o.MotionScene

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory30 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createScale(trigger: Container, views: Parameters): ScaleHolder {
        // ContentText is looked up first, then MotionScene, in the constructor's order. A null or
        // mistyped result throws at its cast.
        return ScaleHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    ContentText::class.java
                ), null, null
            ) as ContentText, trigger.resolve(TypeKeys.keyOf(MotionScene::class.java), null, null) as MotionScene
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createScale(p1 as Container, p2 as Parameters)
}
