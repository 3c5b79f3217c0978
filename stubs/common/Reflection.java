// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name common.Reflection.
package common;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
