/*
 * Cancels a message channel after its consumer ends, always passing the cause as a
 * CancellationException.
 */
package o;

import java.util.concurrent.CancellationException;

final class ChannelCancellation {
    public static final void cancelWith(MessageChannel<?> channel, Throwable th) {
        CancellationException cancellationException = null;
        // A null cause cancels with null, a CancellationException passes through unchanged, and
        // any other throwable is wrapped with the consumer-failed message.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                cancellationException = Cancellations.create("Channel was consumed, consumer had failed", th);
            }
        }
        channel.cancel(cancellationException);
    }
}
