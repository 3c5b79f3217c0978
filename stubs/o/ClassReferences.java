// Stands in for Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass) under the release's name o.ClassReferences;
// its other names (app., common., core.ClassReferences, o.TypeReferences, app.KotlinClasses) extend it.
package o;

public class ClassReferences {

    protected ClassReferences() {
    }

    public static <T> approxLength.Ref<T> of(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> kotlinClassOf(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> forClass(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> kotlinClass(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }

    public static <T> approxLength.Ref<T> get(Class<T> javaClass) {
        return approxLength.onNavigationEvent(javaClass);
    }
}
