// Stands in for Kotlin's kotlin.jvm.internal.Reflection.mutableProperty1 under the release's name shared.ReflectionSupport.
package shared;

public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static PropertyInfo property(PropertyRef reference) {
        return reference;
    }
}
