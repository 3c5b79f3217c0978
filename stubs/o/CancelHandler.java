// Stands in for kotlinx.coroutines' CancelHandler (kotlinx.coroutines.CancelHandler: a CancelHandlerBase that is
// NotCompleted) under the release's name o.CancelHandler, over o.toJSON and o.rotationY (the served class can't be
// extended from Java). Its subclasses override invoke(Throwable), which o.toJSON names ICustomTabsCallback.
package o;

public abstract class CancelHandler extends toJSON implements rotationY {

    public abstract void invoke(Throwable cause);

    @Override
    public final void ICustomTabsCallback(Throwable cause) {
        invoke(cause);
    }
}
