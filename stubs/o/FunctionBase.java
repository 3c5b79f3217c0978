// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.FunctionBase: o.getLinearY under another name.
package o;

public abstract class FunctionBase<R> extends getLinearY<R> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
