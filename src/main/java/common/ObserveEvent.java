package common;

/** A shopping mall became observed or was no longer observed (posted on the app's event bus). */
public class ObserveEvent {
    private final String id;
    private final boolean observed;

    public ObserveEvent(String id, boolean observed) {
        this.id = id;
        this.observed = observed;
    }

    public String getId() {
        return id;
    }

    public boolean isObserved() {
        return observed;
    }
}
