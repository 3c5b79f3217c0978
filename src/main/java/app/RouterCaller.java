package app;

/**
 * A screen that opens the routes that its widgets hand it (the widget gallery). The special events
 * widget hands its routing links to it as its listener.
 */
public interface RouterCaller extends o.SpecialEventsListener {
    void callRoute(String routingUrl);

    @Override
    default void navigate(String routingUrl) {
        callRoute(routingUrl);
    }
}
