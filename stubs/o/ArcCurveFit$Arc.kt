// Stands in for Kotlin's class reference (kotlin.jvm.internal.ClassReference, a final served class) under the release's protected name o.ArcCurveFit$Arc, what o.HyperSpline (ReflectionFactory's createKotlinClass) creates: holds the served one and hands every KClass member on to it.
package o

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

class `ArcCurveFit$Arc` private constructor(private val served: ClassReference) : KClass<Any> by served {

    constructor(jClass: Class<*>) : this(ClassReference(jClass))

    override fun toString(): String = served.toString()
}
