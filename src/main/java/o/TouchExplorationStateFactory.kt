/*
 * Creates a new TouchExplorationState with no arguments on each call, leaving the scope and
 * parameters unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TouchExplorationStateFactory : (Scope, ParametersHolder) -> TouchExplorationState {

  override fun invoke(scope: Scope, parameters: ParametersHolder): TouchExplorationState {
    return TouchExplorationState()
  }
}
