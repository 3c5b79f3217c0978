// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.BaseLambda.
package o;

public abstract class BaseLambda<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected BaseLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
