/*
 * Builds a GoogleApiClient with only the LocationServices API added, using the Context from p1.
 * The client is not connected here, and callers must connect it before requesting locations.
 */
package o

import android.content.Context
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices

internal object LocationClientFactory : ((fireTrigger, setupMotionViews) -> GoogleApiClient)
    {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): GoogleApiClient {
    val context = p1.onMessageChannelReady<Context>(Context::class, null, null)
    return GoogleApiClient.Builder(context).addApi(LocationServices.API).build()
  }
}
