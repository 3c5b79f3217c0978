// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.ArityLambda: o.getLinearY under another name.
package o;

public abstract class ArityLambda<R> extends getLinearY<R> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
