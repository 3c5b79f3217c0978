// Thin class: Google datatransport's EventStoreConfig (package-private; over EventStoreConfigBridge, which hands
// each getter on to the served EventStoreConfig.DEFAULT) under the name app.EventStoreSettings, for
// app.EventStoreValues (datatransport's EventStoreModule).
package app;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfigBridge;

public class EventStoreSettings extends EventStoreConfigBridge {
    static final EventStoreSettings DEFAULT = new EventStoreSettings();
}
