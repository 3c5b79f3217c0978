// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the
// release's name app.DescriptorFactory (app.ClassMappings.toDescriptor): hands out the served class reference,
// seen as an app.TypeDescriptor and an app.ClassBasedDescriptor.
package app

import kotlin.reflect.KClass

object DescriptorFactory {

    @JvmStatic
    fun <T : Any> create(javaClass: Class<T>): TypeDescriptor<T> = Descriptor(javaClass.kotlin)

    /** The served class reference under the callers' names. */
    class Descriptor<T : Any> internal constructor(private val served: KClass<T>) :
        TypeDescriptor<T>, ClassBasedDescriptor, KClass<T> by served {

        override val jClass: Class<*> get() = served.java

        override fun equals(other: Any?): Boolean =
            if (other is Descriptor<*>) other.served == served else served == other

        override fun hashCode(): Int = served.hashCode()

        override fun toString(): String = served.toString()
    }
}
