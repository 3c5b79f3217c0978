// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name common.FunctionBase: o.getLinearY under another name.
package common;

public abstract class FunctionBase<R> extends o.getLinearY<R> {
    protected FunctionBase(int arity) {
        super(arity);
    }
}
