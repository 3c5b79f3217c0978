package o;

import java.util.List;

import pl.ixvenia.datasource.model.storage.ShoppingMallEntity;

/**
 * The stored malls whose geofences are registered (the shopping_mall table, o.ShoppingMallDao):
 * o.LocalDataSourceImpl replaces them and reads one back by id.
 */
public interface ActiveMallDao {
    lambda$connect$0 insertAll(List<ShoppingMallEntity> shoppingMallEntities);

    lambda$connect$0 deleteAll();

    setContentPadding<ShoppingMallEntity> getById(String shoppingMallId);
}
