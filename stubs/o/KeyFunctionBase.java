// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.KeyFunctionBase: o.getLinearY under another name.
package o;

public abstract class KeyFunctionBase<R> extends getLinearY<R> {
    protected KeyFunctionBase(int arity) {
        super(arity);
    }
}
