/*
 * Builds NotificationsPermissionState from three preferences looked up by qualifier name: the ask
 * date, the threshold and the app-launch counter.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NotificationsPermissionStateFactory : (Scope, ParametersHolder) -> NotificationsPermissionState {

  override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationsPermissionState {
    // Each qualifier must match the name its factory is registered under, or Koin fails to resolve
    // the dependency at this point.
    return NotificationsPermissionState(
        scope.get<DatePreference>(named("notificationsPermissionAskDate")),
        scope.get<IntPreference>(named("notificationsPermissionThreshold")),
        scope.get<IntPreference>(named("notificationsPermissionAppLaunchesCounter"))
    )
  }
}
