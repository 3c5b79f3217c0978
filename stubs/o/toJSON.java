// Stands in for kotlinx.coroutines' CancelHandlerBase (kotlinx.coroutines.CancelHandlerBase: a (Throwable) -> Unit
// whose invoke(Throwable) returns void) under the release's name o.toJSON. The served class can't be extended from
// Java (its void invoke clashes with Function1's), so this is the same shape over kotlin.jvm.functions.Function1.
// Its invoke(Throwable) stands under the release's name ICustomTabsCallback (app.FutureCanceller overrides it).
package o;

public abstract class toJSON implements kotlin.jvm.functions.Function1 {

    public abstract void ICustomTabsCallback(Throwable cause);
}
