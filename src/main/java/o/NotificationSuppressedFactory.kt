/*
 * Creates a new NotificationSuppressed with no arguments on each call, leaving the scope and
 * parameters unused.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationSuppressedFactory : (Scope, ParametersHolder) -> NotificationSuppressed {

  override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSuppressed {
    return NotificationSuppressed()
  }
}
