// Bridge: opens datatransport runtime's package-private SchemaManager.SCHEMA_VERSION to app.EventStoreValues, and its
// constructor (as create, returning it as the public SQLiteOpenHelper) to o.OptIn (same package as the served class).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaManagerBridge {
    public static int schemaVersion() {
        return SchemaManager.SCHEMA_VERSION;
    }

    public static SQLiteOpenHelper create(Context context, String name, int schemaVersion) {
        return new SchemaManager(context, name, schemaVersion);
    }
}
