/*
 * Reports whether Google Play services are usable on this device by asking GoogleApiAvailability
 * for a status; a null context fails the parameter check before that call.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.jvm.internal.Intrinsics;

public final class PlayServicesChecker {
   // 0 is ConnectionResult.SUCCESS
   public static final boolean isPlayServicesAvailable(Context context) {
      Intrinsics.checkNotNullParameter(context, "");
      return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
   }
}
