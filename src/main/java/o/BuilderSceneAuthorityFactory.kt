/*
 * Creates a BestInfo from three objects resolved by type from the DependencyScope: a
 * `NotificationCompat$Action$Builder`, a MotionScene and a ProviderAuthority.
 */
package o

import o.MotionScene
import o.`NotificationCompat$Action$Builder`

object BuilderSceneAuthorityFactory : Function2<DependencyScope, InjectionParameters, BestInfo> {
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): BestInfo {
        return create(p1, p2)
    }

    fun create(context: DependencyScope, args: InjectionParameters): BestInfo {
        // The result rests on what the scope returns for these three types, looked up in the order
        // written.
        return BestInfo(
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`,
                context.get(ClassReflection.kotlinClass(MotionScene::class.java), null, null) as MotionScene,
                context.get(ClassReflection.kotlinClass(ProviderAuthority::class.java), null, null) as ProviderAuthority)
    }
}
