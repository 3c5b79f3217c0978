// Stands in for Kotlin's bound property reference base (kotlin.jvm.internal.PropertyReference0: receiver, owner,
// name, signature, flags) under the release's name o.PropertyReference.
package o;

public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference0 {

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
