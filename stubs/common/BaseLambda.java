// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's name common.BaseLambda.
package common;

public abstract class BaseLambda<R> implements java.io.Serializable {
    private final int arity;

    protected BaseLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
