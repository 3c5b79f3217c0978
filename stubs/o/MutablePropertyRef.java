// Stands in for Kotlin's property reference (kotlin.jvm.internal.MutablePropertyReference1Impl: owner, name, signature, flags) under the app's name o.MutablePropertyRef.
package o;

public class MutablePropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl implements PropertyHandle {
    public MutablePropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
