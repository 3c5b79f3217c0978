// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name,
// signature, flags) under the release's name shared.PropertyRef.
package shared;

public class PropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements PropertyInfo {

    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
