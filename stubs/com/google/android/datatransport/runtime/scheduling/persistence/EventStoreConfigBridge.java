// Bridge: opens datatransport runtime's package-private EventStoreConfig[.DEFAULT and its getters] to
// app.EventStoreSettings (same package as the served class).
package com.google.android.datatransport.runtime.scheduling.persistence;

public class EventStoreConfigBridge extends EventStoreConfig {
    private final EventStoreConfig config = DEFAULT;

    @Override long getMaxStorageSizeInBytes() { return config.getMaxStorageSizeInBytes(); }
    @Override int getLoadBatchSize() { return config.getLoadBatchSize(); }
    @Override int getCriticalSectionEnterTimeoutMs() { return config.getCriticalSectionEnterTimeoutMs(); }
    @Override long getEventCleanUpAge() { return config.getEventCleanUpAge(); }
    @Override int getMaxBlobByteSizePerRow() { return config.getMaxBlobByteSizePerRow(); }
}
