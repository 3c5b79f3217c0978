// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.ArityFunction.
package o;

public abstract class ArityFunction<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected ArityFunction(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
