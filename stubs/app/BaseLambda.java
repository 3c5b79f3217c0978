// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name app.BaseLambda: o.getLinearY under another name.
package app;

public abstract class BaseLambda<R> extends o.getLinearY<R> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
