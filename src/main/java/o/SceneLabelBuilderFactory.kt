/*
 * Assembles a DirectBufferCopy from a MotionScene, a ConfirmLabel and a
 * `NotificationCompat$Action$Builder`, each fetched from the DependencyScope by its Kotlin class.
 */
package o

import o.MotionScene
import o.`NotificationCompat$Action$Builder`

object SceneLabelBuilderFactory : Function2<DependencyScope, InjectionParameters, DirectBufferCopy> {
    fun create(factory: DependencyScope, options: InjectionParameters): DirectBufferCopy {
        // MotionScene is resolved first here, unlike the factories that start with the builder.
        // The order follows the parameters that DirectBufferCopy takes.
        return DirectBufferCopy(
                factory.get(ClassReflection.kotlinClass(MotionScene::class.java), null, null) as MotionScene,
                factory.get(ClassReflection.kotlinClass(ConfirmLabel::class.java), null, null) as ConfirmLabel,
                factory.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): DirectBufferCopy {
        return create(p1, p2)
    }
}
