package o;

/** The router of one special event's screens: built from the event's id (null when none is given). */
public final class SpecialEventRouter {
    private final String specialEventId;

    public SpecialEventRouter(String specialEventId) {
        this.specialEventId = specialEventId;
    }
}
