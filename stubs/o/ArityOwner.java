// Stands in for Kotlin's FunctionBase (kotlin.jvm.internal.FunctionBase) under the release's name o.ArityOwner,
// which o.SuspendLambdaBase (Kotlin's SuspendLambda) implements.
package o;

public interface ArityOwner<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
