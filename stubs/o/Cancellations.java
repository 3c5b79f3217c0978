// Stands in for kotlinx.coroutines' CancellationException(message, cause) (kotlinx.coroutines.ExceptionsKt) under the release's name o.Cancellations.
package o;

import java.util.concurrent.CancellationException;

public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
