package o;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesChecker {
   // 0 is ConnectionResult.SUCCESS
   public static final boolean isPlayServicesAvailable(Context context) {
      setPoint.onMessageChannelReady(context, "");
      // Every other status, including user-resolvable ones, yields false.
      return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
   }
}
