// Stands in for Kotlin's read-only property reference (kotlin.jvm.internal.PropertyReference1Impl: owner, name,
// signature, flags) under the release's name common.PropertyReference.
package common;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl implements PropertyInfo {

    public PropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
