/*
 * Sends broadcasts to GeofenceTransitionHmsBroadcastReceiver with the HMS transition code in
 * conversion (2 for leaving, 4 for dwelling), the ids in geofenceIds and, for the main geofence, a
 * Location. Each broadcast is followed by idling the main looper so onReceive has run. Koin is
 * started per test and stopped in finally. Results are read from UserLocationStore and from
 * WorkManager tags.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.hms;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import o.ModuleInitializer;
import app.LocationInfo;
import app.UserLocationStore;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofencePushWorker;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofenceRegistrationWorker;
import start.DeviceRunner;

/**
 * With the plain Application, the container exists only once ModuleInitializer.init runs in the
 * test.
 */
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class GeofenceTransitionHmsBroadcastReceiverTest {

    @Test
    public void leavingTheMainGeofenceStoresTheNewLocationAndRegistersAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            Location location = new Location("network");
            location.setLatitude(52.2297);
            location.setLongitude(21.0122);
            // The fixed time is what the repeat broadcast below reuses, making its location not
            // newer than the stored one.
            location.setTime(1_700_000_000_000L);
            Intent intent = new Intent(app, GeofenceTransitionHmsBroadcastReceiver.class)
                    .putExtra("conversion", 2)
                    .putStringArrayListExtra("geofenceIds", new ArrayList<>(Arrays.asList("MAIN_GEOFENCE")))
                    .putExtra("location", location);
            app.sendBroadcast(intent);
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            LocationInfo stored = KoinJavaComponent.<UserLocationStore>get(UserLocationStore.class).getSavedLocation();
            // The store keeps coordinates as strings, so they are compared as "52.2297" and
            // "21.0122".
            assertEquals("52.2297", stored.getLatitude());
            assertEquals("21.0122", stored.getLongitude());
            List<WorkInfo> registration = WorkManager.getInstance(app)
                    .getWorkInfosByTag("geofence_event_received_worker_tag").get();
            // Exactly one job sits under the event tag. It must also carry
            // GeofenceRegistrationWorker's class name as a tag.
            assertEquals(1, registration.size());
            assertEquals(true, registration.get(0).getTags().contains(GeofenceRegistrationWorker.class.getName()));

            // The same location again is not newer: nothing more is planned.
            app.sendBroadcast(intent);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Same intent, same time: the count stays at 1.
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("geofence_event_received_worker_tag").get().size());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void dwellingInAGeopointAsksForItsPush() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            // The geopoint broadcast carries no location, only the dwell code and the id.
            app.sendBroadcast(new Intent(app, GeofenceTransitionHmsBroadcastReceiver.class).putExtra("conversion", 4)
                    .putStringArrayListExtra("geofenceIds", new ArrayList<>(Arrays.asList("point-7"))));
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            List<WorkInfo> pushes = WorkManager.getInstance(app).getWorkInfosByTag(GeofencePushWorker.class.getName()).get();
            assertEquals(1, pushes.size());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
