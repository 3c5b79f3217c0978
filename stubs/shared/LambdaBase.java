// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name shared.LambdaBase.
package shared;

public abstract class LambdaBase<R> implements java.io.Serializable {
    private final int arity;

    protected LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
