/*
 * Reads and writes the seven-column geopoint table (id, objectId, objectType, latitude, longitude,
 * radius, duration) through Room. The two writes wrap a Callable with
 * lambda$connect$0.extraCallback instead of touching the database directly, and each Callable runs
 * its statement inside its own transaction. The reads return setContentPadding values. getById
 * binds its query when called, and RxRoom.createSingle builds the entity each time its Callable
 * runs, failing with EmptyResultSetException when no row matches. getByObjectId first finds an id
 * by objectId, then chains into getById.
 */
package app;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import pl.ixvenia.datasource.model.storage.GeopointEntity;
import o.GeopointDao;
import o.lambda$connect$0;
import o.setContentPadding;

public final class GeopointDao_Impl implements GeopointDao {
    /**
     * The database that every statement, transaction and query below runs against.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<GeopointEntity> __insertionAdapterOfGeopointEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public GeopointDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Placeholder indexes 1 to 7 in bindValues must stay in step with the column list in
        // createQuery. The three string columns take bindNull when their getter returns null; the
        // four numeric columns are bound directly.
        this.__insertionAdapterOfGeopointEntity = new EntityInsertionAdapter<GeopointEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final GeopointEntity o) {
                this.bindValues(supportSQLiteStatement, o);
            }
            
            public void bindValues(final SupportSQLiteStatement supportSQLiteStatement, final GeopointEntity geopointEntity) {
                if (geopointEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, geopointEntity.getId());
                }
                if (geopointEntity.getObjectId() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, geopointEntity.getObjectId());
                }
                if (geopointEntity.getObjectType() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, geopointEntity.getObjectType());
                }
                supportSQLiteStatement.bindDouble(4, geopointEntity.getLatitude());
                supportSQLiteStatement.bindDouble(5, geopointEntity.getLongitude());
                supportSQLiteStatement.bindDouble(6, geopointEntity.getRadius());
                supportSQLiteStatement.bindLong(7, geopointEntity.getDuration());
            }
            
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite overwrite an existing row when an insert hits a
                // uniqueness conflict, instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `geopoint` (`id`,`objectId`,`objectType`,`latitude`,`longitude`,`radius`,`duration`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // One compiled statement is shared across calls, so every acquire in deleteAll must be
        // matched by a release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM geopoint";
            }
        };
    }
    
    @Override
    public lambda$connect$0 insertAll(final List<GeopointEntity> list) {
        return lambda$connect$0.extraCallback(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // All rows in the list commit together. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                // batch. An empty list commits an empty transaction.
                GeopointDao_Impl.this.__db.beginTransaction();
                try {
                    GeopointDao_Impl.this.__insertionAdapterOfGeopointEntity.insert(list);
                    GeopointDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    GeopointDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }
    
    @Override
    public lambda$connect$0 deleteAll() {
        return lambda$connect$0.extraCallback(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction begins. It is released in
                // finally, after endTransaction, so it goes back to the pool even when the delete
                // throws.
                final SupportSQLiteStatement acquire = GeopointDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                GeopointDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    GeopointDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                }
                finally {
                    GeopointDao_Impl.this.__db.endTransaction();
                    GeopointDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        });
    }
    
    @Override
    public setContentPadding<GeopointEntity> getById(final String s) {
        // The id is bound once here, at call time. Each run of the Callable below reuses this same
        // bound query, and a null id binds SQL NULL, which never equals any row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM geopoint where id = ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        return RxRoom.createSingle(new Callable<GeopointEntity>() {
            @Override
            protected void finalize() {
                acquire.release();
            }
            
            @Override
            public GeopointEntity call() throws Exception {
                final Cursor query = DBUtil.query(GeopointDao_Impl.this.__db, acquire, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "objectId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "objectType");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "latitude");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "longitude");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "radius");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                    GeopointEntity geopointEntity;
                    // Only the first row is read. Radius comes back through getFloat and duration
                    // through getInt.
                    if (query.moveToFirst()) {
                        geopointEntity = new GeopointEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7));
                    }
                    else {
                        geopointEntity = null;
                    }
                    if (geopointEntity != null) {
                        return geopointEntity;
                    }
                    // A missing row becomes an error rather than a null result. For example,
                    // getById("x") with no row whose id is x fails, and the message carries the
                    // SQL text.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                }
                finally {
                    // The cursor is closed on both the success and the error path.
                    query.close();
                }
            }
        });
    }

    /** The geopoint of an object (a mall): the id of its row, then the row as getById reads it. */
    @Override
    public setContentPadding<GeopointEntity> getByObjectId(final String objectId) {
        // This runs in two queries. fromCallable looks up the id, then flatMap subscribes to
        // getById(id) to read the full row. A missing objectId fails in the first step, and a row
        // deleted between the two queries fails in the second.
        return setContentPadding.fromCallable(() -> {
            // Only the id column is selected. A null objectId binds NULL, which never matches, so
            // it ends in the exception below.
            final Cursor query = __db.query("SELECT id FROM geopoint WHERE objectId = ?", new Object[]{objectId});
            try {
                if (!query.moveToFirst()) {
                    throw new EmptyResultSetException("Query returned empty result set: geopoint of object " + objectId);
                }
                // If several rows share the objectId, only the id of the first row returned is
                // used.
                return query.getString(0);
            } finally {
                query.close();
            }
        }).flatMap(this::getById);
    }
}
