// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.LambdaBase: o.getLinearY under another name.
package o;

public abstract class LambdaBase extends getLinearY {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
