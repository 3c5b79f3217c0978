// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name app.ArityLambda: o.getLinearY under another name.
package app;

public abstract class ArityLambda<R> extends o.getLinearY<R> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
