/*
 * Builds a DatePreference over the scope's SharedPreferences under key locationPermissionAskDate;
 * LocationPermissionState fetches it through that same qualifier name.
 */
package o

import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationPermissionDateFactory : (Scope, ParametersHolder) -> DatePreference {

  override fun invoke(scope: Scope, parameters: ParametersHolder): DatePreference {
    return DatePreference(scope.get<SharedPreferences>(), "locationPermissionAskDate", "")
  }
}
