/*
 * Builds an IntPreference over the scope's SharedPreferences under the key
 * locationPermissionAppLaunchesCounter, passing 0 as its value argument.
 */
package o

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppLaunchesCounterFactory : (Scope, ParametersHolder) -> IntPreference {

  override fun invoke(scope: Scope, parameters: ParametersHolder): IntPreference {
    return IntPreference(scope.get<SharedPreferences>(), "locationPermissionAppLaunchesCounter", 0)
  }
}
