/*
 * Wraps the Koin-provided Application in a new ApplicationWrapper, which HttpCacheClientFactory
 * later adds to its client as an interceptor.
 */
package o

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationWrapperFactory : (Scope, ParametersHolder) -> ApplicationWrapper {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ApplicationWrapper {
    return ApplicationWrapper(scope.get<Application>())
  }
}
