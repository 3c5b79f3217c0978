/*
 * Wraps the Room LocalDatabase from the scope in a DatabaseWrapper, the type other factories also
 * return as AppOpsWrapper and StopCurrentWork.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.ixvenia.datasource.repository.storage.LocalDatabase

object DatabaseWrapperFactory : (Scope, ParametersHolder) -> DatabaseWrapper {

  override fun invoke(scope: Scope, parameters: ParametersHolder): DatabaseWrapper {
    return DatabaseWrapper(scope.get<LocalDatabase>())
  }
}
