// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name,
// signature) under the release's name shared.PropertyRef.
package shared;

public class PropertyRef implements PropertyInfo {
    private final Class<?> owner;
    private final String name;
    private final String signature;

    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "property " + name + " of " + owner.getName() + " (" + signature + ")";
    }
}
