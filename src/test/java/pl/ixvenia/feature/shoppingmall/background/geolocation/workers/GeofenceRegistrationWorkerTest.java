package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import o.LocationLocalDataSource;
import start.DeviceRunner;
import start.Steps;

// The geofence registration as WorkManager runs it in the started app: at the location that the device reports, the malls
// and the nearby geopoints are fetched and stored, and geofences go to the geofencing client for the malls near the user.
@RunWith(DeviceRunner.class)
public class GeofenceRegistrationWorkerTest extends Steps {

    @Test
    public void theMallsNearTheUserGetGeofences() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        Future<ListenableWorker.Result> work = new GeofenceRegistrationWorker(app, parameters).startWork();
        ShadowLooper.idleMainLooper();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);  // in Gdansk, by Amber Centre (m3)
        fix.setLatitude(54.35);
        fix.setLongitude(18.64);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(manager).simulateLocation(fix);
        for (long end = System.currentTimeMillis() + 10000; !work.isDone() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }

        assertEquals(ListenableWorker.Result.success(), work.get());
        List<String> ids = new ArrayList<>();
        LocationServices.registeredGeofences().forEach(geofence -> ids.add(geofence.getRequestId()));
        assertEquals(List.of("m3", "MAIN_GEOFENCE"), ids);  // the malls in Warsaw and Krakow are too far
        LocationLocalDataSource store = KoinJavaComponent.get(LocationLocalDataSource.class);
        assertEquals(52.2297, Maybe.wrap(store.getShoppingMall("m1")).subscribeOn(Schedulers.io()).blockingGet().getLatitude(), 1e-6);  // every mall is kept
    }
}
