// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the release's name
// o.Function: o.getLinearY under another name.
package o;

public abstract class Function<R> extends getLinearY<R> {
    protected Function(int arity) {
        super(arity);
    }
}
