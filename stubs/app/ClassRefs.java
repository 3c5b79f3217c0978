// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name app.ClassRefs.
package app;

public final class ClassRefs {

    private ClassRefs() {
    }

    public static <T> o.approxLength.Ref<T> of(Class<T> javaClass) {
        return o.approxLength.onNavigationEvent(javaClass);
    }
}
