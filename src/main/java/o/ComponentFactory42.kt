/*
 * Builds an ActionBuilderHolder from six container lookups, each keyed by the class of one
 * dependency. invoke narrows the framework's untyped arguments and delegates to
 * createActionBuilder.
 */
package o

import o.AppOpsManagerCompat
import o.NotificationCompat
import pl.ixvenia.core.platform.interactor.UserInformationManager

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory42 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createActionBuilder(trigger: Container, views: Parameters): ActionBuilderHolder {
        // The six lookups run in argument order, matching the constructor:
        // NotificationCompat.Action.Builder, MajorAxisRaw, UserInformationManager, ConfirmLabel,
        // CompatBinder, AppOpsManagerCompat.Api19Impl. A null or mistyped result throws at its
        // cast, so the later lookups are skipped.
        return ActionBuilderHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    NotificationCompat.Action.Builder::class.java
                ), null, null
            ) as NotificationCompat.Action.Builder,
            trigger.resolve(TypeKeys.keyOf(MajorAxisRaw::class.java), null, null) as MajorAxisRaw,
            trigger.resolve(
                TypeKeys.keyOf(
                    UserInformationManager::class.java
                ), null, null
            ) as UserInformationManager,
            trigger.resolve(TypeKeys.keyOf(ConfirmLabel::class.java), null, null) as ConfirmLabel,
            trigger.resolve(TypeKeys.keyOf(CompatBinder::class.java), null, null) as CompatBinder,
            trigger.resolve(
                TypeKeys.keyOf(
                    AppOpsManagerCompat.Api19Impl::class.java
                ), null, null
            ) as AppOpsManagerCompat.Api19Impl
        )
    }

    /**
     * An argument of the wrong type throws ClassCastException here, before any lookup runs.
     */
    override fun invoke(p1: Any?, p2: Any?) = createActionBuilder(p1 as Container, p2 as Parameters)
}
