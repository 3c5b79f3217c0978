/*
 * Creates a new BackendInvestigator with no constructor arguments on every call; the scope and
 * parameters passed in go unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.ixvenia.datasource.util.investigators.BackendInvestigator

object BackendInvestigatorFactory : (Scope, ParametersHolder) -> BackendInvestigator {

  override fun invoke(scope: Scope, parameters: ParametersHolder): BackendInvestigator {
    return BackendInvestigator()
  }
}
