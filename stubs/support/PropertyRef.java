// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name, signature, flags) under the release's name support.PropertyRef.
package support;

public class PropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements PropertyHandle {
    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
