/*
 * Wraps a getObjectOrNull; when invoked with a Throwable, it ignores it and passes the inherited
 * onMessageChannelReady() value through the wrapped object's onMessageChannelReady twice, the
 * inner result feeding the outer call.
 */
package o;

import kotlin.Unit;

public final class CLElement extends endToStart {
    public final getObjectOrNull<?> onNavigationEvent;

    @Override
    public Object invoke(Object obj) {
        extraCallbackWithResult((Throwable) obj);
        return Unit.INSTANCE;
    }

    public CLElement(getObjectOrNull<?> onNavigationEvent) {
        this.onNavigationEvent = onNavigationEvent;
    }

    @Override
    public void extraCallbackWithResult(Throwable th) {
        this.onNavigationEvent.onMessageChannelReady(this.onNavigationEvent.onMessageChannelReady(onMessageChannelReady()));
    }
}
