/*
 * Builds an IntPreference over the scope's SharedPreferences under key
 * notificationsPermissionThreshold, passing 0 as its value argument, alongside the matching
 * ask-date preference.
 */
package o

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationsPermissionThresholdFactory : (Scope, ParametersHolder) -> IntPreference {

  override fun invoke(scope: Scope, parameters: ParametersHolder): IntPreference {
    return IntPreference(scope.get<SharedPreferences>(), "notificationsPermissionThreshold", 0)
  }
}
