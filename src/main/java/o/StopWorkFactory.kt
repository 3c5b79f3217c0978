/*
 * Satisfies StopWork with a newly built StopWorkImpl each time, using nothing from the scope.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StopWorkFactory : (Scope, ParametersHolder) -> StopWork {

  override fun invoke(scope: Scope, parameters: ParametersHolder): StopWork {
    return StopWorkImpl()
  }
}
