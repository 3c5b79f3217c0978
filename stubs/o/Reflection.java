// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.Reflection.
package o;

public final class Reflection {

    private Reflection() {
    }

    public static <T> approxLength.Ref<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> classOf(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
