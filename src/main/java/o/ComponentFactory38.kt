/*
 * Builds an HtmlKt from a ParentActivityName and a MotionScene resolved from the container, with
 * invoke as the untyped entry point.
 */
package o

import o.HtmlKt
import o.MotionScene

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory38 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createReceipt(trigger: Container, views: Parameters): HtmlKt {
        // ParentActivityName is resolved before MotionScene, and each resolve passes null for its
        // last two arguments. A failed cast aborts creation.
        return HtmlKt(
            trigger.resolve(
                TypeKeys.keyOf(
                    ParentActivityName::class.java
                ), null, null
            ) as ParentActivityName,
            trigger.resolve(
                TypeKeys.keyOf(
                    MotionScene::class.java
                ), null, null
            ) as MotionScene
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createReceipt(p1 as Container, p2 as Parameters)
}
