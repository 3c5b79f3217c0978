/*
 * Declares the Room database for the shopping-mall, geopoint and search-suggestion entities at
 * schema version 1, with abstract DAO getters that LocalDatabase_Impl fills in. activeMallDao
 * returns whatever shoppingMallDao returns, so both getters hand out the same object.
 */
package pl.ixvenia.datasource.repository.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import o.ActiveMallDao;
import o.GeopointDao;
import o.SearchSuggestionDao;
import o.ShoppingMallDao;

import pl.ixvenia.datasource.model.storage.GeopointEntity;
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;
import pl.ixvenia.datasource.model.storage.ShoppingMallEntity;

@Database(
  entities = {
    ShoppingMallEntity.class,
    GeopointEntity.class,
    SearchSuggestionEntity.class
  },
  version = 1
)
public abstract class LocalDatabase extends RoomDatabase {

  // Single instance of an empty holder class whose constructor is private.
  public static final Companion Companion = new Companion();

  public abstract ShoppingMallDao shoppingMallDao();

  public abstract GeopointDao geopointDao();

  public abstract SearchSuggestionDao searchSuggestionDao();

  /** The malls whose geofences are registered (the shopping_mall table). */
  public ActiveMallDao activeMallDao() {
    return shoppingMallDao();
  }

  public static final class Companion {

    private Companion() {
    }

  }

}
