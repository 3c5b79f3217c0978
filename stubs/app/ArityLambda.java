// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name app.ArityLambda.
package app;

public abstract class ArityLambda<R> implements java.io.Serializable {
    private final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
