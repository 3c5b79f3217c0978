/*
 * Room data access for the shopping_mall table: bulk insert, delete all, and lookup of one mall by
 * id. Insert and delete put their work in a Callable passed to lambda$connect$0.extraCallback and
 * run it inside a transaction. getById returns a Single built by RxRoom that reads the first
 * matching row. The insert adapter and delete statement are built once in the constructor and
 * reused for every call.
 */
package o;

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

import pl.ixvenia.datasource.model.storage.ShoppingMallEntity;

public final class ShoppingMallDao implements ActiveMallDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ShoppingMallEntity> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ShoppingMallDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ShoppingMallEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that conflicts with an existing one on a unique
                // key replaces that row instead of failing the batch.
                return "INSERT OR REPLACE INTO `shopping_mall` (`id`,`latitude`,`longitude`,`notificationRadius`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShoppingMallEntity value) {
                bindEntity(stmt, value);
            }

            public void bindEntity(SupportSQLiteStatement stmt, ShoppingMallEntity value) {
                // A null id is bound as SQL NULL. Latitude, longitude and radius are primitives
                // and are always bound. The radius is written as a long here but read back as an
                // int in getById.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLongitude());
                stmt.bindLong(4, value.getNotificationRadius());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM shopping_mall";
            }
        };
    }

    @Override
    public lambda$connect$0 insertAll(final List<ShoppingMallEntity> shoppingMallEntities) {
        return lambda$connect$0.extraCallback(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole list is inserted in one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row.
                ShoppingMallDao.this.database.beginTransaction();
                try {
                    ShoppingMallDao.this.insertionAdapter.insert(shoppingMallEntities);
                    ShoppingMallDao.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    ShoppingMallDao.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public lambda$connect$0 deleteAll() {
        return lambda$connect$0.extraCallback(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired before the transaction and released in finally
                // after the transaction ends, so it goes back even when the delete throws.
                SupportSQLiteStatement acquire = ShoppingMallDao.this.deleteAllStatement.acquire();
                ShoppingMallDao.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ShoppingMallDao.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    ShoppingMallDao.this.database.endTransaction();
                    ShoppingMallDao.this.deleteAllStatement.release(acquire);
                }
            }
        });
    }

    @Override
    public setContentPadding<ShoppingMallEntity> getById(String shoppingMallId) {
        // The query and its binding are prepared when getById is called. The Callable reuses them
        // on every run and releases the query only in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM shopping_mall where id = ?", 1);
        if (shoppingMallId == null) {
            // A null id binds NULL, and id = NULL matches no row in SQL, so that lookup always
            // ends in EmptyResultSetException.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, shoppingMallId);
        }
        return RxRoom.createSingle(new Callable<ShoppingMallEntity>() {
            @Override
            public ShoppingMallEntity call() throws Exception {
                ShoppingMallEntity shoppingMallEntity;
                Cursor cursor = DBUtil.query(ShoppingMallDao.this.database, acquire, false, null);
                try {
                    // Each index lookup throws if its column is missing from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int notificationRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationRadius");
                    // Only the first row is read. With no row, the entity stays null and the
                    // exception below is thrown, so the call fails rather than returning null.
                    if (cursor.moveToFirst()) {
                        shoppingMallEntity = new ShoppingMallEntity(cursor.getString(idIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), cursor.getInt(notificationRadiusIndex));
                    } else {
                        shoppingMallEntity = null;
                    }
                    if (shoppingMallEntity != null) {
                        return shoppingMallEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }
}
