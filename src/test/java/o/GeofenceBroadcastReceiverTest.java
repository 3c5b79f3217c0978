/*
 * Sends the debug simulate action with an onEnterGeofence request for mall-1 straight to a new
 * GeofenceBroadcastReceiver, then checks that the geofence_visits preferences record no entered
 * geofence.
 */
package o;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.DeviceRunner;
import start.Steps;

/** The geofence testing broadcast: a release build logs it and records no simulated entry. */
@RunWith(DeviceRunner.class)
public class GeofenceBroadcastReceiverTest extends Steps {

    @Test
    public void simulatedEnterIsIgnoredOutsideDebug() {
        Context app = ApplicationProvider.getApplicationContext();
        Intent simulate = new Intent("pl.ixvenia.feature.shoppingmall.background.debug.ActualGalleryChangeReceiver.SIMULATE_SHM")
                .putExtra("ACTION", "onEnterGeofence").putExtra("GEOFENCE_ID", "mall-1");
        new GeofenceBroadcastReceiver().onReceive(app, simulate);
        // A missing key reads as the empty default, so a missing key and an empty set both pass.
        assertTrue(app.getSharedPreferences("geofence_visits", Context.MODE_PRIVATE).getStringSet("entered_geofences", java.util.Collections.emptySet()).isEmpty());
    }
}
