// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.TypeKeys.
package o;

public final class TypeKeys {

    private TypeKeys() {
    }

    public static <T> approxLength.Ref<T> keyOf(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
