/*
 * Builds a ServiceBundle from seven dependencies resolved by type from the DependencyScope,
 * including GoodieService and UserInformationManager from their own packages. Invoke forwards to
 * create, so both give the same result.
 */
package o

import pl.ixvenia.core.platform.interactor.UserInformationManager
import pl.ixvenia.datasource.repository.GoodieService

object ServiceBundleFactory : Function2<DependencyScope, InjectionParameters, ServiceBundle> {
    fun create(context: DependencyScope, args: InjectionParameters): ServiceBundle {
        // The seven lookups run in the written order because Kotlin evaluates arguments left to
        // right. Each cast throws ClassCastException on a wrong type, so one bad binding stops the
        // rest and no ServiceBundle is made. TextPan and UserInformationManager are also requested
        // by FullBundleFactory.
        return ServiceBundle(
                context.get(ClassReflection.kotlinClass(ServiceStart::class.java), null, null) as ServiceStart,
                context.get(ClassReflection.kotlinClass(ContentInfo::class.java), null, null) as ContentInfo,
                context.get(ClassReflection.kotlinClass(TextPan::class.java), null, null) as TextPan,
                context.get(ClassReflection.kotlinClass(UserInformationManager::class.java), null, null) as UserInformationManager,
                context.get(ClassReflection.kotlinClass(DrawableFix::class.java), null, null) as DrawableFix,
                context.get(ClassReflection.kotlinClass(OpPackageName::class.java), null, null) as OpPackageName,
                context.get(ClassReflection.kotlinClass(GoodieService::class.java), null, null) as GoodieService
        )
    }

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): ServiceBundle {
        return create(p1, p2)
    }
}
