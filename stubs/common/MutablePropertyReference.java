// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name,
// signature, flags) under the release's name common.MutablePropertyReference.
package common;

public class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl implements PropertyInfo {

    public MutablePropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
