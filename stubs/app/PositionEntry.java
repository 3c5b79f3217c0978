// Thin class: the Facebook SDK's AppEvent (com.facebook.appevents, served: facebook-core 13.2.0; final, so held) under
// the release's name app.PositionEntry, an event app.PositionRegistry (AppEventCollection) adds to an app.PositionGroup.
package app;

import com.facebook.appevents.AppEvent;

public final class PositionEntry {
    private final AppEvent event;

    public PositionEntry(AppEvent event) {
        this.event = event;
    }

    AppEvent event() {
        return event;
    }
}
