package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import o.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity

@Dao
interface SearchSuggestionDao {
    /**
     * An existing row with the same key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(searchSuggestionEntity: SearchSuggestionEntity): Completable

    /**
     * Completes empty when no row matches. A null id binds NULL, and `id = NULL` matches no row in
     * SQL.
     */
    @Query("SELECT * FROM search_suggestion where id = :id")
    fun getById(id: String?): Maybe<SearchSuggestionEntity>

    @Query("DELETE FROM search_suggestion WHERE id = :id")
    fun deleteById(id: String?): Completable
}
