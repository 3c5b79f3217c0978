// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.AbstractLambda.
package o;

public abstract class AbstractLambda<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected AbstractLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
