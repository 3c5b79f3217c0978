/*
 * Resolves StopCurrentWork to the scope's DatabaseWrapper, the same type also returned as
 * AppOpsWrapper.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StopCurrentWorkResolver : (Scope, ParametersHolder) -> StopCurrentWork {

  override fun invoke(scope: Scope, parameters: ParametersHolder): StopCurrentWork {
    return scope.get<DatabaseWrapper>()
  }
}
