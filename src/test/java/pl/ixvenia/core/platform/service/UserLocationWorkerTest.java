/*
 * Checks that scheduling UserLocationWorker twice leaves one unique work entry that is not
 * finished, then runs the worker directly with hand-built WorkerParameters. Fine location is
 * granted, and two providers hold last known fixes. The worker must return success, and
 * UserLocationStore must hold the GPS fix as text. That fix has time 2000, later than the network
 * fix's 1000.
 */
package pl.ixvenia.core.platform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.koin.java.KoinJavaComponent;

import app.LocationInfo;
import app.UserLocationStore;
import start.DeviceRunner;

@RunWith(DeviceRunner.class)
public class UserLocationWorkerTest {

    @Test
    public void scheduledOnceAndStoresTheNewestKnownLocation() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UserLocationWorker.schedule(app);
        // The second schedule must not add a second entry under WORK_NAME.
        UserLocationWorker.schedule(app);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UserLocationWorker.WORK_NAME).get();
        assertEquals(1, work.size());
        assertFalse(work.get(0).getState().isFinished()); // WorkManager may already be running it

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(LocationManager.class);
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(52.23, 21.01, 2000L));
        Shadows.shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(50.06, 19.94, 1000L));
        // Runnable::run is the background executor, so any task run through these parameters runs
        // on the calling thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // doWork is called on the test thread, apart from any instance WorkManager may run.
        ListenableWorker.Result result = new UserLocationWorker(app, parameters).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        LocationInfo stored = KoinJavaComponent.<UserLocationStore>get(UserLocationStore.class).getSavedLocation();
        // The coordinates are stored as strings, so 52.23 must come back as the text "52.23".
        assertEquals("52.23", stored.getLatitude());
        assertEquals("21.01", stored.getLongitude());
    }

    /**
     * Builds a fix for a made-up provider; only the time sets the GPS fix apart as the later one.
     */
    private static Location location(double latitude, double longitude, long time) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }
}
