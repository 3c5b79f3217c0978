// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.AbstractLambda: o.getLinearY under another name.
package o;

public abstract class AbstractLambda<R> extends getLinearY<R> {
    protected AbstractLambda(int arity) {
        super(arity);
    }
}
