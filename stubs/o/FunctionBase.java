// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.FunctionBase.
package o;

public abstract class FunctionBase<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
