package common;

/** Posted on the event bus when an offer is saved or unsaved. */
public final class SavedChangedEvent {
    public final String id;
    public final boolean isSaved;

    public SavedChangedEvent(String id, boolean isSaved) {
        this.id = id;
        this.isSaved = isSaved;
    }
}
