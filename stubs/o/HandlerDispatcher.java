// Stands in for ExoPlayer's SystemHandlerWrapper (package-private there) under the release's name
// o.HandlerDispatcher, for o.SystemClockSource: it holds the Handler; no member of it is called.
package o;

import android.os.Handler;

final class HandlerDispatcher implements MessageDispatcher {
    private final Handler handler;

    HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
