/*
 * Each test starts the dependency container with ModuleInitializer.init and stops Koin in finally,
 * so the next test can start it again. The plain Application from @Config leaves that start to the
 * test. The transition helper builds a real Geofence, parcels it to bytes and broadcasts it in the
 * extras Play services uses. It then idles the main looper so onReceive has run before anything is
 * asserted. Results are read from WorkManager tags and from the geofence_visits shared
 * preferences.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import o.ModuleInitializer;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofencePushWorker;
import start.DeviceRunner;

// A Google geofence transition as Play services delivers it (the transition and the parcelled geofences in the intent):
// dwelling in a geopoint asks for its push; entering and leaving a mall are recorded.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class GeofenceTransitionBroadcastReceiverTest {

    @Test
    public void dwellingInAGeopointAsksForItsPush() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            transition(app, Geofence.GEOFENCE_TRANSITION_DWELL, "point-7");
            // One dwell on one geofence must enqueue exactly one job tagged with
            // GeofencePushWorker's class name.
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(GeofencePushWorker.class.getName()).get().size());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void enteringAndLeavingAMallAreRecorded() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            transition(app, Geofence.GEOFENCE_TRANSITION_ENTER, "m1");
            transition(app, Geofence.GEOFENCE_TRANSITION_ENTER, "m2");
            // Two enters and one exit: m1 is added and then removed, so only m2 should stay in
            // entered_geofences.
            transition(app, Geofence.GEOFENCE_TRANSITION_EXIT, "m1");
            // The default is null, so a missing set fails against Set.of("m2") instead of passing
            // as empty.
            assertEquals(Set.of("m2"), app.getSharedPreferences("geofence_visits", 0).getStringSet("entered_geofences", null));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static void transition(Application app, int transition, String geofenceId) {
        // Geofence.Builder needs a circular region and an expiration to build. A dwell transition
        // also needs a loitering delay, so all three are set for every transition.
        Geofence geofence = new Geofence.Builder().setRequestId(geofenceId).setCircularRegion(52.2297, 21.0122, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).setLoiteringDelay(1000).build();
        // Each geofence goes into the list extra as a marshalled parcel. The parcel is recycled
        // once marshall has copied out its bytes.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>();
        geofences.add(parcel.marshall());
        parcel.recycle();
        app.sendBroadcast(new Intent(app, GeofenceTransitionBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences));
        // Idling the main looper delivers the broadcast before the caller's assertions run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
