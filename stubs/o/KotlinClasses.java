// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.KotlinClasses.
package o;

public final class KotlinClasses {

    private KotlinClasses() {
    }

    public static <T> approxLength.Ref<T> of(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
