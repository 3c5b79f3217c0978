/*
 * Builds a `ViewKt$doOnAttach$1` from a ChannelsCompat and a StopCurrentWork resolved from the
 * container, with invoke as the untyped entry point.
 */
package o

import o.`ViewKt$doOnAttach$1`

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory29 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    fun createAttachChain(trigger: Container, views: Parameters): `ViewKt$doOnAttach$1` {
        // ChannelsCompat is resolved before StopCurrentWork, and a null or mistyped result fails
        // its cast.
        return `ViewKt$doOnAttach$1`(
            trigger.resolve(TypeKeys.keyOf(ChannelsCompat::class.java), null, null) as ChannelsCompat,
            trigger.resolve(TypeKeys.keyOf(StopCurrentWork::class.java), null, null) as StopCurrentWork
        )
    }

    override fun invoke(p1: Any?, p2: Any?) = createAttachChain(p1 as Container, p2 as Parameters)
}
