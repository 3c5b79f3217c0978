/*
 * Adapts a one-argument callback to CancelHandler: both invoke overloads hand the throwable to
 * that callback, the Object one casting its argument and returning Unit, and toString reports the
 * callback's class name and this object's hex address.
 */
package o;

import kotlin.Unit;

final class CancelCallback extends CancelHandler {
    private final Function1<Throwable, Unit> handler;

    public CancelCallback(Function1<? super Throwable, Unit> callback1) {
        this.handler = (Function1<Throwable, Unit>) callback1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(this.handler) + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
