// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the app's name o.ClickHandler (a row's click callback); o.OneArgFunction is one.
package o;

public interface ClickHandler<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
