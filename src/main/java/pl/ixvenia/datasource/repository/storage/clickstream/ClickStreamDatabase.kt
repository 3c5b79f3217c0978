/*
 * Room database over three entity tables, reached through one DAO whose implementation Room
 * generates.
 */
package pl.ixvenia.datasource.repository.storage.clickstream

import androidx.room.Database
import androidx.room.RoomDatabase
import o.ClickStreamDao

/**
 * Changing any entity's columns needs a higher version and a migration, or Room fails on open.
 */
@Database(entities = [ClickStreamEventDto::class, StoredBrandDto::class, PotentialTransactionDto::class], version = 8)
abstract class ClickStreamDatabase: RoomDatabase() {

    abstract fun clickStreamDao(): ClickStreamDao

    companion object
}
