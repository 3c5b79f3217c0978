/*
 * Gives Room access to the geopoint table, with each query wrapped in the Completable and Single
 * types named by the aliased imports.
 */
package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.`lambda$connect$0` as Completable
import o.setContentPadding as Single
import pl.ixvenia.datasource.model.storage.GeopointEntity

@Dao
interface GeopointDao {
    /**
     * A row that conflicts with a stored key is replaced rather than failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(geopoints: List<GeopointEntity>): Completable

    @Query("SELECT * FROM geopoint where id = :id")
    fun getById(id: String): Single<GeopointEntity>

    @Query("DELETE FROM geopoint")
    fun deleteAll(): Completable

    /** The geopoint of an object (a mall); errors when none is stored. */
    @Query("SELECT * FROM geopoint where objectId = :objectId")
    fun getByObjectId(objectId: String): Single<GeopointEntity>
}
