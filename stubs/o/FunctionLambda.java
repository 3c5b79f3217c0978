// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, invoke in subclasses) under the release's protected name o.FunctionLambda.
package o;

public abstract class FunctionLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected FunctionLambda(int arity) {
        super(arity);
    }
}
