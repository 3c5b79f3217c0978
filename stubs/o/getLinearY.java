// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.getLinearY.
package o;

public abstract class getLinearY<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected getLinearY(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
