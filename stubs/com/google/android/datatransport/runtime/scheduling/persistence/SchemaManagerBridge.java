// Bridge: opens datatransport runtime's package-private SchemaManager.SCHEMA_VERSION to app.EventStoreValues
// (same package as the served class).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SchemaManagerBridge {
    public static int schemaVersion() {
        return SchemaManager.SCHEMA_VERSION;
    }
}
