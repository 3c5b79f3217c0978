// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under
// the release's protected name o.getLinearY. It is not the served Lambda itself: that one is a
// kotlin.Function<R>, which clashes with the raw and parameterized function types that the callers
// implement side by side. Its other names (o.LambdaBase, o.Lambda, o.FunctionBase, o.AbstractLambda,
// o.ArityFunction, o.ArityLambda, o.BaseLambda, o.KeyFunctionBase and the app., common., core., shared.
// lambda bases) extend it.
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
