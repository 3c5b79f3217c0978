/*
 * Room table row that stores a whole list of search suggestions as a single JSON string under one
 * string id.
 */
package pl.ixvenia.datasource.model.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SearchSuggestionEntity.TABLE_NAME)
data class SearchSuggestionEntity(
    @PrimaryKey
    @ColumnInfo(name = SearchSuggestionEntity.PRIMARY_KEY)
    val id: String,
    @ColumnInfo(name = "jsonSearchList")
    val jsonSearchList: String
) {
    enum class Type {
        HISTORY, POPULAR
    }

    /**
     * Kept const because the annotations on the class and the id column refer to these values.
     */
    companion object {
        const val TABLE_NAME = "search_suggestion"
        const val PRIMARY_KEY = "id"
    }
}
