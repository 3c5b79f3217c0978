/*
 * Builds an InputDeviceCompat around a single NotificationCompat.Action resolved from the
 * container.
 */
package o

import o.InputDeviceCompat
import o.NotificationCompat

/**
 * Definition factory resolving its dependencies from the container.
 */
internal object ComponentFactory43 : LambdaBase(2), FactoryFunction {
    /**
     * Create the object.
     */
    override fun invoke(p1: Any?, p2: Any?) = createActionHolder(p1 as Container, p2 as Parameters)
    fun createActionHolder(trigger: Container, views: Parameters): InputDeviceCompat {
        // The key is the nested Action class. A null or mistyped lookup result makes the cast
        // throw, so no InputDeviceCompat is returned.
        return InputDeviceCompat(
            trigger.resolve(
                TypeKeys.keyOf(
                    NotificationCompat.Action::class.java
                ), null, null
            ) as NotificationCompat.Action
        )
    }
}
