/*
 * Creates a new NestedScrollAccepted with no arguments on each call, leaving the scope and
 * parameters unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NestedScrollAcceptedFactory : (Scope, ParametersHolder) -> NestedScrollAccepted {

  override fun invoke(scope: Scope, parameters: ParametersHolder): NestedScrollAccepted {
    return NestedScrollAccepted()
  }
}
