/*
 * Builds a FontFileHolder from a NotificationCompat.Action.Extender and a HintLaunchesActivity
 * resolved from the container.
 */
package o

import o.NotificationCompat

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory41 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createFontFile(p1 as Container, p2 as Parameters)
    fun createFontFile(trigger: Container, views: Parameters): FontFileHolder {
        // The Extender is resolved first, then HintLaunchesActivity, in the constructor's order. A
        // null or mistyped result fails its cast and stops creation.
        return FontFileHolder(
            trigger.resolve(
                TypeKeys.keyOf(
                    NotificationCompat.Action.Extender::class.java
                ), null, null
            ) as NotificationCompat.Action.Extender,
            trigger.resolve(TypeKeys.keyOf(HintLaunchesActivity::class.java), null, null) as HintLaunchesActivity
        )
    }
}
