// Stands in for kotlinx.coroutines' ChannelResult helpers (isSuccess, exceptionOrNull on the unboxed value, whose
// served names are mangled and can't be called from Java) under the release's name app.ChannelResults.
package app;

import kotlinx.coroutines.channels.ChannelResult;

public final class ChannelResults {
    private ChannelResults() {
    }

    public static boolean isSuccess(Object result) {
        return !(result instanceof ChannelResult.Failed);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ChannelResult.Closed ? ((ChannelResult.Closed) result).cause : null;
    }
}
