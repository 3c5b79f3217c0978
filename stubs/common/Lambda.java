// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's name common.Lambda: o.getLinearY under another name.
package common;

public abstract class Lambda<R> extends o.getLinearY<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
