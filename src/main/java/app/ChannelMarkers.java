/*
 * Holds six named Symbol constants, built once when the class initializes; the name given to each
 * Symbol matches its field.
 */
package app;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelMarkers {
    public static final Symbol EMPTY;
    public static final Symbol ENQUEUE_FAILED;
    public static final Symbol OFFER_FAILED;
    public static final Symbol OFFER_SUCCESS;
    public static final Symbol ON_CLOSE_HANDLER_INVOKED;
    public static final Symbol POLL_FAILED;

    static {
        // Each marker is its own instance, so the markers stay distinct objects even though they
        // share one class.
        EMPTY = new Symbol("EMPTY");
        OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
        OFFER_FAILED = new Symbol("OFFER_FAILED");
        POLL_FAILED = new Symbol("POLL_FAILED");
        ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
        ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    }
}
