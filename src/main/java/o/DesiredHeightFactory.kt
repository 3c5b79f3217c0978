/*
 * Builds a DesiredHeightInterceptor from the Application and an AutoCancel, both resolved from the
 * scope; HttpCacheClientFactory adds this interceptor first to its client.
 */
package o

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DesiredHeightFactory : (Scope, ParametersHolder) -> DesiredHeightInterceptor {

  override fun invoke(scope: Scope, parameters: ParametersHolder): DesiredHeightInterceptor {
    val app = scope.get<Application>()
    val invokeOnTouch = scope.get<AutoCancel>()
    return DesiredHeightInterceptor(app, invokeOnTouch)
  }
}
