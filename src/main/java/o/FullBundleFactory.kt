/*
 * Gathers six dependencies from the DependencyScope, among them the UserInformationManager and the
 * `NotificationCompat$Action$Builder`, and hands them to FullBundle in one construction.
 */
package o

import o.`NotificationCompat$Action$Builder`
import pl.ixvenia.core.platform.interactor.UserInformationManager

object FullBundleFactory : Function2<DependencyScope, InjectionParameters, FullBundle> {
    fun create(context: DependencyScope, args: InjectionParameters): FullBundle {
        // The lookups run top to bottom because Kotlin evaluates arguments left to right. The
        // first failing cast throws and leaves the rest unresolved, so no FullBundle is built.
        // WorkParams and StopActivityParams are also requested by BuilderRawFactory and
        // RawWorkParamsFactory.
        return FullBundle(
                context.get(ClassReflection.kotlinClass(TextPan::class.java), null, null) as TextPan,
                context.get(ClassReflection.kotlinClass(UserInformationManager::class.java), null, null) as UserInformationManager,
                context.get(ClassReflection.kotlinClass(`NotificationCompat$Action$Builder`::class.java), null, null) as `NotificationCompat$Action$Builder`,
                context.get(ClassReflection.kotlinClass(WorkParams::class.java), null, null) as WorkParams,
                context.get(ClassReflection.kotlinClass(StopActivityParams::class.java), null, null) as StopActivityParams,
                context.get(ClassReflection.kotlinClass(RelaunchRequest::class.java), null, null) as RelaunchRequest)
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): FullBundle {
        return create(p1, p2)
    }
}
