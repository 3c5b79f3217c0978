// Stands in for Kotlin's CallableReference (kotlin.jvm.internal) under the release's protected name o.KeyParser$Ids:
// its NO_RECEIVER is the served one (o.ConstantEasingMember reads it); o.ConstantPropertyReference (PropertyReference)
// calls its constructors.
package o;

import kotlin.jvm.internal.CallableReference;

public abstract class KeyParser$Ids extends CallableReference {
    public KeyParser$Ids() {
    }

    protected KeyParser$Ids(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
    }
}
