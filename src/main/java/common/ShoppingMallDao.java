/*
 * Room data-access interface for the shopping_mall table: bulk insert, lookup by id, and deletion
 * of every row.
 */
package common;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import o.lambda$connect$0;
import o.setContentPadding;
import pl.ixvenia.datasource.model.storage.ShoppingMallEntity;

@Dao
public interface ShoppingMallDao {
    /**
     * Conflict strategy 1 is Room's REPLACE, so an entity whose key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = 1)
    lambda$connect$0 insert(List<ShoppingMallEntity> malls);

    @Query("SELECT * FROM shopping_mall where id = :id")
    setContentPadding<ShoppingMallEntity> getById(String id);

    @Query("DELETE FROM shopping_mall")
    lambda$connect$0 deleteAll();
}
