// Stands in for Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl: arity,
// bound receiver, owner class, name, JVM signature, flags) under the release's protected name
// o.getLinearX; o.FunctionReferenceBase, o.FunctionReferenceImpl, o.FunctionReference and
// o.BoundFunctionReference extend it.
package o;

public abstract class getLinearX extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected getLinearX(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
