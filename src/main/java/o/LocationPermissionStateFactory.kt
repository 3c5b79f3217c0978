/*
 * Builds LocationPermissionState from three preferences looked up by qualifier name: the ask date,
 * the threshold and the app-launch counter.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LocationPermissionStateFactory : (Scope, ParametersHolder) -> LocationPermissionState {

  override fun invoke(scope: Scope, parameters: ParametersHolder): LocationPermissionState {
    // Each qualifier must match the name its factory is registered under, or Koin cannot resolve
    // the dependency.
    return LocationPermissionState(
        scope.get<DatePreference>(named("locationPermissionAskDate")),
        scope.get<IntPreference>(named("locationPermissionThreshold")),
        scope.get<IntPreference>(named("locationPermissionAppLaunchesCounter"))
    )
  }
}
