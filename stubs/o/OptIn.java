// Thin class: Google datatransport's package-private final SchemaManager (served, transport-runtime 3.1.8; made by
// SchemaManagerBridge.create) under the name o.OptIn, built by o.OptInFactory (SchemaManager_Factory): it extends the
// served SchemaManager's public base SQLiteOpenHelper with the same name and version, and hands onConfigure, onCreate,
// onUpgrade, onDowngrade and onOpen on to the served SchemaManager. No member is called.
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManagerBridge;

public final class OptIn extends SQLiteOpenHelper {
    private final SQLiteOpenHelper schemaManager;

    OptIn(Context context, String name, int schemaVersion) {
        super(context, name, null, schemaVersion);
        this.schemaManager = SchemaManagerBridge.create(context, name, schemaVersion);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        schemaManager.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        schemaManager.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schemaManager.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schemaManager.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        schemaManager.onOpen(db);
    }
}
