// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name o.Lambda: o.getLinearY under another name.
package o;

public abstract class Lambda<R> extends getLinearY<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
