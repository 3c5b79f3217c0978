// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.ClassRefs.
package o;

public final class ClassRefs {

    private ClassRefs() {
    }

    public static <T> approxLength.Ref<T> of(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> kotlinClassOf(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> classRef(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
