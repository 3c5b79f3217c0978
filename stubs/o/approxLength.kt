// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's protected name o.approxLength.
package o

import kotlin.reflect.KClass

object approxLength {

    /** getOrCreateKotlinClass(javaClass) */
    @JvmStatic
    fun <T : Any> onNavigationEvent(javaClass: Class<T>): buildWave<T> = ClassRef(javaClass.kotlin)

    private class ClassRef<T : Any>(private val served: KClass<T>) : buildWave<T>, KClass<T> by served {
        override fun equals(other: Any?): Boolean =
            if (other is ClassRef<*>) other.served == served else served == other

        override fun hashCode(): Int = served.hashCode()

        override fun toString(): String = served.toString()
    }
}
