/*
 * Room table row holding a shopping mall's coordinates and an integer notification radius, keyed
 * by a string id that is also its primary key.
 */
package pl.ixvenia.datasource.model.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ShoppingMallEntity.TABLE_NAME)
data class ShoppingMallEntity(
    @PrimaryKey
    @ColumnInfo(name = ShoppingMallEntity.PRIMARY_KEY)
    val id: String,
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @ColumnInfo(name = "notificationRadius")
    val notificationRadius: Int
) {
    /**
     * Annotation arguments must be compile-time constants, which is why these are const.
     */
    companion object {
        const val TABLE_NAME = "shopping_mall"
        const val PRIMARY_KEY = "id"
    }
}
