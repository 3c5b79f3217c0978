// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.Lambda.
package o;

public abstract class Lambda<R> implements buildTable, java.io.Serializable {
    private final int arity;

    protected Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
