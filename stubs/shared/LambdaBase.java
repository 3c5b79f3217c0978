// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name shared.LambdaBase: o.getLinearY under another name.
package shared;

public abstract class LambdaBase<R> extends o.getLinearY<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
