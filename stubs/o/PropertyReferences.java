// Stands in for Kotlin's reflection factory (kotlin.jvm.internal.Reflection.mutableProperty1) under the app's name o.PropertyReferences.
package o;

public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static PropertyHandle mutableProperty(MutablePropertyRef reference) {
        return (PropertyHandle) kotlin.jvm.internal.Reflection.mutableProperty1(reference);
    }
}
