package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.Completable
import io.reactivex.rxjava3.core.Single
import pl.ixvenia.datasource.model.storage.GeopointEntity

@Dao
interface GeopointDao {
    /**
     * A row whose primary key already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(geopoints: List<GeopointEntity>): Completable

    /**
     * When no row matches, this Single errors instead of emitting null.
     */
    @Query("SELECT * FROM geopoint where id = :id")
    fun getById(id: String): Single<GeopointEntity>

    @Query("DELETE FROM geopoint")
    fun deleteAll(): Completable
}
