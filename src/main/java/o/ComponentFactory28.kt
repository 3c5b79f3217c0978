/*
 * Builds a ScaledBitmapHolder from six container lookups, each keyed by the class of one
 * dependency. invoke takes the framework's untyped arguments, narrows them and delegates to
 * createScaledBitmap.
 */
package o

import o.AppOpsManagerCompat
import o.MotionScene
import pl.ixvenia.core.platform.interactor.UserInformationManager

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory28 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createScaledBitmap(trigger: Container, views: Parameters): ScaledBitmapHolder {
        // Kotlin evaluates arguments left to right, so the six lookups run in the listed order,
        // and that order must match the constructor's parameters. If resolve yields null or
        // another type, that cast throws and no holder is built.
        return ScaledBitmapHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    NoteOp::class.java
                ), null, null
            ) as NoteOp,
            trigger.resolve(
                TypeKeys.keyOf(
                    MinorAxisDistance::class.java
                ), null, null
            ) as MinorAxisDistance,
            trigger.resolve(
                TypeKeys.keyOf(
                    OpPackageName::class.java
                ), null, null
            ) as OpPackageName,
            trigger.resolve(
                TypeKeys.keyOf(
                    MotionScene::class.java
                ), null, null
            ) as MotionScene,
            trigger.resolve(
                TypeKeys.keyOf(
                    UserInformationManager::class.java
                ), null, null
            ) as UserInformationManager,
            trigger.resolve(
                TypeKeys.keyOf(
                    AppOpsManagerCompat.Api19Impl::class.java
                ), null, null
            ) as AppOpsManagerCompat.Api19Impl
        )
    }

    /**
     * Casts p1 to Container and p2 to Parameters, so an argument of the wrong type throws
     * ClassCastException before any lookup runs.
     */
    override fun invoke(p1: Any?, p2: Any?) = createScaledBitmap(p1 as Container, p2 as Parameters)
}
