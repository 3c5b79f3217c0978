// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.ArityFunction: o.getLinearY under another name.
package o;

public abstract class ArityFunction<R> extends getLinearY<R> {
    protected ArityFunction(int arity) {
        super(arity);
    }
}
