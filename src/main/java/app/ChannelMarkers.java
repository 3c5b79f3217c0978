package app;

/**
 * Named sentinel markers, each created once when the class initializes.
 */
public final class ChannelMarkers {
    public static final Marker EMPTY;
    public static final Marker ENQUEUE_FAILED;
    public static final Marker OFFER_FAILED;
    public static final Marker OFFER_SUCCESS;
    public static final Marker ON_CLOSE_HANDLER_INVOKED;
    public static final Marker POLL_FAILED;

    static {
        EMPTY = new Marker("EMPTY");
        OFFER_SUCCESS = new Marker("OFFER_SUCCESS");
        OFFER_FAILED = new Marker("OFFER_FAILED");
        POLL_FAILED = new Marker("POLL_FAILED");
        ENQUEUE_FAILED = new Marker("ENQUEUE_FAILED");
        ON_CLOSE_HANDLER_INVOKED = new Marker("ON_CLOSE_HANDLER_INVOKED");
    }
}
