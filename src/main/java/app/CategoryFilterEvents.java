package app;

import o.EventBuilder;
import o.TrackingEvent;

/** Clicks on the search's category filter button: opening the category picker and clearing the chosen category. */
public final class CategoryFilterEvents {
    private CategoryFilterEvents() {
    }

    public static void onOpen() {
        new EventBuilder("search-categoryFilter").setType(TrackingEvent.Action.CLICK).send();
    }

    public static void onClear() {
        new EventBuilder("search-categoryFilterClear").setType(TrackingEvent.Action.CLICK).send();
    }
}
