/*
 * Supplies the event store's fixed values: default settings, the app package name, the SQLite
 * database name and the schema version, with @Named keys separating same-typed values for
 * injection.
 */
package app;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManagerBridge;

import javax.inject.Named;

public abstract class EventStoreValues {
   static EventStoreSettings storeSettings() {
      return EventStoreSettings.DEFAULT;
   }

   @Named(
      value = "PACKAGE_NAME"
   )
   static String packageName(Context context) {
      return context.getPackageName();
   }

   @Named(
      value = "SQLITE_DB_NAME"
   )
   static String databaseName() {
      return "com.google.android.datatransport.events";
   }

   @Named(
      value = "SCHEMA_VERSION"
   )
   static int schemaVersion() {
      // Read from SchemaManagerBridge on each call instead of being held as a constant here.
      return SchemaManagerBridge.schemaVersion();
   }
}
