// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.mutableProperty1) under the release's name support.PropertyRegistry.
package support;

public final class PropertyRegistry {
    private PropertyRegistry() {
    }

    public static PropertyHandle register(PropertyRef reference) {
        return (PropertyHandle) kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }
}
