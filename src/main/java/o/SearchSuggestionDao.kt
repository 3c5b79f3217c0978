/*
 * Gives Room access to the search_suggestion table; getByType and deleteByType both match on the
 * id column.
 */
package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.`lambda$connect$0` as Completable
import o.`ShareTarget$RequestMethod` as Maybe
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity

@Dao
interface SearchSuggestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchSuggestionEntity: SearchSuggestionEntity): Completable

    /**
     * A null id binds SQL NULL, and `id = NULL` is never true, so null reads and deletes match no
     * row.
     */
    @Query("SELECT * FROM search_suggestion where id = :id")
    fun getByType(id: String?): Maybe<SearchSuggestionEntity>

    @Query("DELETE FROM search_suggestion WHERE id = :id")
    fun deleteByType(id: String?): Completable
}
