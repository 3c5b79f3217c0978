/*
 * Grants the location permissions and enables the network provider on the shadow LocationManager.
 * A fix dated now is fed to it. GeofenceRefreshLocationWorker is then run directly with hand-built
 * WorkerParameters, and the test checks what lands in UserLocationStore. Latitude and longitude
 * are compared as strings and the time as a number.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.LocationInfo;
import app.UserLocationStore;
import start.DeviceRunner;
import start.Steps;

// The periodic refresh as WorkManager runs it in the started app: the device's newest known location becomes the
// user's location that the geofences are registered around.
@RunWith(DeviceRunner.class)
public class GeofenceRefreshLocationWorkerTest extends Steps {

    @Test
    public void newerLastKnownLocationIsStored() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(54.352);
        fix.setLongitude(18.6466);
        // The fix is dated now so it is newer than any saved location. The same time is asserted
        // on the store below.
        fix.setTime(System.currentTimeMillis());
        // simulateLocation makes this fix the provider's last known location, which is what the
        // worker reads.
        Shadows.shadowOf(manager).simulateLocation(fix);

        // Runnable::run as the executor runs the worker's tasks inline on the calling thread. The
        // remaining runtime pieces are left null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        java.util.concurrent.Future<?> work = new GeofenceRefreshLocationWorker(app, parameters).startWork();
        // Runs the main looper until the future completes or ten seconds pass. A timeout shows up
        // as a failed comparison below.
        for (long end = System.currentTimeMillis() + 10000; !work.isDone() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(); // the registration that follows ends too
        }

        LocationInfo stored = KoinJavaComponent.<UserLocationStore>get(UserLocationStore.class).getSavedLocation();
        assertEquals("54.352", stored.getLatitude());
        assertEquals("18.6466", stored.getLongitude());
        // Equal times show the stored entry came from this fix and not from an earlier one.
        assertEquals(fix.getTime(), stored.getTime());
    }
}
