// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's protected name o.approxLength. Also mutableProperty1 (a property reference, o.Easing).
package o

import kotlin.reflect.KClass

object approxLength {

    /** getOrCreateKotlinClass(javaClass) */
    @JvmStatic
    fun <T : Any> onNavigationEvent(javaClass: Class<T>): Ref<T> = Ref(javaClass.kotlin)

    /** mutableProperty1(reference): the property reference itself */
    @JvmStatic
    fun onNavigationEvent(reference: Easing): getP<Any> = reference

    /** property0(reference): the property reference itself */
    @JvmStatic
    fun onNavigationEvent(reference: SplineSet): SplineSet = reference

    /** The served class reference, seen under each name that the callers give it. */
    class Ref<T : Any> internal constructor(private val served: KClass<T>) :
        o.KClass<T>, ClassReference<T>, ClassRef<T>, ClassKey<T>, TypeRef<T>, KClass<T> by served,
        kotlin.jvm.internal.ClassBasedDeclarationContainer {

        /** The Java class, so that `KClass.java` (getJavaClass) works on it as on the served one. */
        override val jClass: Class<*> get() = served.java

        override fun equals(other: Any?): Boolean =
            if (other is Ref<*>) other.served == served else served == other

        override fun hashCode(): Int = served.hashCode()

        override fun toString(): String = served.toString()
    }
}
