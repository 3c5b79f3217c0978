/*
 * A channel whose buffer has no limit: it reports its buffer as always empty and never full, so a
 * send that finds no waiting receiver is queued as a buffered node instead of suspending.
 * offerInternal alternates between the base offer and enqueuing until one succeeds or the channel
 * is closed, and cancelPending disposes of sends still pending at close.
 */
package o;

import java.util.ArrayList;

import kotlinx.coroutines.internal.UndeliveredElementException;

public class UnboundedChannel<E> extends BaseChannel<E> {
    @Override
    protected final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    protected final boolean isBufferEmpty() {
        return true;
    }

    @Override
    protected final boolean isBufferFull() {
        return false;
    }

    /**
     * The handler may be null, in which case cancelPending drops buffered elements without calling
     * it.
     */
    public UnboundedChannel(ElementHandler<? super E, UnitResult> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    protected Object offerInternal(E e) {
        Object result;
        ChannelSymbol channelResumed;
        ReceiveTarget<?> target;
        do {
            result = super.offerInternal(e);
            channelResumed = ChannelSymbols.OFFER_SUCCESS;
            if (result == channelResumed) {
                return channelResumed;
            }
            // Apart from success and OFFER_FAILED, only a ClosedToken is an expected result, and
            // it is returned as is.
            if (result != ChannelSymbols.OFFER_FAILED) {
                if (!(result instanceof ClosedToken)) {
                    throw new IllegalStateException(StringConcat.plus("Invalid offerInternal result ", result).toString());
                }
                return result;
            }
            target = enqueueBuffered(e);
            // Null means the element was queued. A target that is not closed means a receiver
            // arrived in the meantime, so the loop retries the offer.
            if (target == null) {
                return channelResumed;
            }
        } while (!(target instanceof ClosedToken));
        return target;
    }

    @Override
    protected void cancelPending(Object obj, ClosedToken<?> closed) {
        UndeliveredElementException undeliveredElementException = null;
        // Pending sends arrive as null, a single PendingSend or an ArrayList of them.
        if (obj != null) {
            if (obj instanceof ArrayList) {
                int size = ((ArrayList) obj).size() - 1;
                if (size >= 0) {
                    // Walk the pending sends from last to first.
                    while (true) {
                        int i = size - 1;
                        PendingSend pendingSend = (PendingSend) ((ArrayList) obj).get(size);
                        if (pendingSend instanceof SendNodes.Buffered) {
                            ElementHandler handler = this.onUndeliveredElement;
                            // Buffered elements go to the handler and other sends are resumed with
                            // the close; callCatching receives the previous exception, so failures
                            // from several elements are folded into one.
                            undeliveredElementException = handler == null ? null : UndeliveredElements.callCatching(handler, ((SendNodes.Buffered) pendingSend).element, undeliveredElementException);
                        } else {
                            pendingSend.resumeClosed(closed);
                        }
                        if (i < 0) {
                            break;
                        }
                        size = i;
                    }
                }
            } else {
                PendingSend pendingSend = (PendingSend) obj;
                if (pendingSend instanceof SendNodes.Buffered) {
                    ElementHandler handler = this.onUndeliveredElement;
                    if (handler != null) {
                        undeliveredElementException = UndeliveredElements.callCatching(handler, ((SendNodes.Buffered) pendingSend).element, null);
                    }
                } else {
                    pendingSend.resumeClosed(closed);
                }
            }
        }
        // Thrown once, after the loop has visited every pending send.
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }
}
