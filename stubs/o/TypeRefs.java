// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.TypeRefs.
package o;

public final class TypeRefs {

    private TypeRefs() {
    }

    public static <T> approxLength.Ref<T> of(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
