// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's name o.Invokable.
package o;

public interface Invokable<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
