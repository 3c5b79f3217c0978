/*
 * Answers AppOpsWrapper requests with the DatabaseWrapper already resolvable from the Koin scope,
 * building nothing itself.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Api23ImplFactory : (Scope, ParametersHolder) -> AppOpsWrapper {

  override fun invoke(scope: Scope, parameters: ParametersHolder): AppOpsWrapper {
    return scope.get<DatabaseWrapper>()
  }
}
