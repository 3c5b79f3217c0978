// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.ClassReflection.
package o;

public final class ClassReflection {

    private ClassReflection() {
    }

    public static <T> approxLength.Ref<T> kotlinClassOf(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> kotlinClass(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
