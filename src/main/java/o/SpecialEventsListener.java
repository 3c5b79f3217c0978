package o;

/** Opens a special event's routing link (the screen that shows the special events widget). */
public interface SpecialEventsListener {
    void navigate(String routingUrl);
}
