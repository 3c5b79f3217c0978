// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.BaseLambda: o.getLinearY under another name.
package o;

public abstract class BaseLambda<R> extends getLinearY<R> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
