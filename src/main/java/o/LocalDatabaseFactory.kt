/*
 * Opens the Room LocalDatabase named goodie-default-db for the scope's Context with default
 * builder settings; each call builds a new database object over that same file.
 */
package o

import android.content.Context
import androidx.room.Room
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.ixvenia.datasource.repository.storage.LocalDatabase

object LocalDatabaseFactory : (Scope, ParametersHolder) -> LocalDatabase {

  override fun invoke(scope: Scope, parameters: ParametersHolder): LocalDatabase {
    return Room.databaseBuilder(
        scope.get<Context>(),
        LocalDatabase::class.java,
        "goodie-default-db"
    ).build()
  }
}
