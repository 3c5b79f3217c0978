package common;

import o.DiscountSavedEvent;

/**
 * Posted on the event bus when an offer is saved or unsaved: o.DiscountSavedEvent under its other
 * name, so its observers get it too.
 */
public final class SavedChangedEvent extends DiscountSavedEvent {
    public SavedChangedEvent(String id, boolean isSaved) {
        super(id, isSaved);
    }
}
