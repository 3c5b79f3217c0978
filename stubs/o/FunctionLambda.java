// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.FunctionLambda: o.getLinearY under another name.
package o;

public abstract class FunctionLambda<R> extends getLinearY<R> {
    protected FunctionLambda(int arity) {
        super(arity);
    }
}
