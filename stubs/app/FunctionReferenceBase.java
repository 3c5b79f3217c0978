// Stands in for Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under the
// release's name app.FunctionReferenceBase: o.FunctionReferenceBase under another name.
package app;

public abstract class FunctionReferenceBase extends o.FunctionReferenceBase {
    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
