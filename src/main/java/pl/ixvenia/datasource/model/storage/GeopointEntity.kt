/*
 * Defines one Room table row for a geographic point linked to another object through objectId and
 * objectType, with a radius and a duration. Column names are fixed strings, so renaming a property
 * leaves the stored schema unchanged.
 */
package pl.ixvenia.datasource.model.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = GeopointEntity.TABLE_NAME)
data class GeopointEntity(
    @PrimaryKey
    @ColumnInfo(name = GeopointEntity.PRIMARY_KEY)
    val id: String,
    @ColumnInfo(name = "objectId")
    val objectId: String,
    @ColumnInfo(name = "objectType")
    val objectType: String,
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @ColumnInfo(name = "radius")
    val radius: Float,
    @ColumnInfo(name = "duration")
    val duration: Int,
) {
    companion object {
        /**
         * Both names are const so the Entity and ColumnInfo annotations can take them as
         * arguments, since annotation arguments must be compile-time constants.
         */
        const val TABLE_NAME = "geopoint"
        const val PRIMARY_KEY = "id"
    }
}
