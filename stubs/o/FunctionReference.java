// Stands in for Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under the
// release's name o.FunctionReference: o.getLinearX under another name.
package o;

public abstract class FunctionReference extends getLinearX {
    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
