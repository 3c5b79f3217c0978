// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.Classes.
package o;

public final class Classes {

    private Classes() {
    }

    public static <T> approxLength.Ref<T> kotlinClass(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
