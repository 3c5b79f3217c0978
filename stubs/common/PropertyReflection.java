// Stands in for Kotlin's kotlin.jvm.internal.Reflection.mutableProperty1 and property1 under the release's name common.PropertyReflection.
package common;

public final class PropertyReflection {
    private PropertyReflection() {
    }

    public static PropertyInfo mutableProperty(MutablePropertyReference reference) {
        return reference;
    }

    public static PropertyInfo property(PropertyReference reference) {
        return reference;
    }
}
