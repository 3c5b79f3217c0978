/*
 * Creates an Android Geocoder for the scope's Context, using the default locale as read at the
 * moment each call runs.
 */
package o

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GeocoderFactory : (Scope, ParametersHolder) -> Geocoder {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Geocoder {
    return Geocoder(scope.get<Context>(), Locale.getDefault())
  }
}
