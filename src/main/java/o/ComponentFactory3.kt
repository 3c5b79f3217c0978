/*
 * Builds a ShortcutInfoCompat.Surface by resolving ServiceCompat, SceneTransition and MotionScene
 * from the container and passing them by position. invoke narrows the framework's untyped
 * arguments and forwards them to createSurface.
 */
package o

import o.MotionScene
import o.ShortcutInfoCompat

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory3 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createSurface(trigger: Container, views: Parameters): ShortcutInfoCompat.Surface {
        // The lookups run in argument order, and every resolve call passes null for its last two
        // arguments. A failed cast stops construction.
        return ShortcutInfoCompat.Surface(
            trigger.resolve(
                TypeKeys.keyOf(
                    ServiceCompat::class.java
                ), null, null
            ) as ServiceCompat,
            trigger.resolve(
                TypeKeys.keyOf(
                    SceneTransition::class.java
                ), null, null
            ) as SceneTransition,
            trigger.resolve(
                TypeKeys.keyOf(
                    MotionScene::class.java
                ), null, null
            ) as MotionScene
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createSurface(p1 as Container, p2 as Parameters)
}
