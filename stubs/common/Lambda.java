// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name common.Lambda.
package common;

public abstract class Lambda<R> implements java.io.Serializable {
    private final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
