/*
 * Registers one geopoint through the GeofenceRepository once the GeofenceManager exists, and sends
 * the query action straight to a new GeofenceQueryReceiver. It then reads the last broadcast the
 * application sent, which must carry the update action and a JSON extra that names mall-7 and a
 * registrationTimestamp.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

import java.util.List;

import pl.ixvenia.datasource.model.response.output.GeopointsOutput;
import start.DeviceRunner;
import start.Steps;

/** The geofence testing app's query is answered with the geofences that the registrar registered last. */
@RunWith(DeviceRunner.class)
public class GeofenceQueryReceiverTest extends Steps {

    @Test
    public void queryIsAnsweredWithTheRegisteredGeofences() {
        Application app = ApplicationProvider.getApplicationContext();
        // the registrar tells its listeners, the repository among them, what it registered
        KoinJavaComponent.<core.GeofenceManager>get(core.GeofenceManager.class);
        GeopointsOutput output = new fixDrawable().ICustomTabsCallback(
                "{\"data\":[{\"id\":\"g1\",\"objectId\":\"mall-7\",\"objectType\":\"MALL\",\"latitude\":52.2,\"longitude\":21.0,\"radius\":150}],"
                        + "\"mainCircleRadius\":2000}", GeopointsOutput.class);
        KoinJavaComponent.<GeofenceRepository>get(GeofenceRepository.class).onGeofencesRegistered(output);

        // onReceive is called directly, with no broadcast dispatch, so its reply is recorded on
        // the application by Robolectric.
        new GeofenceQueryReceiver().onReceive(app, new Intent("pl.ixvenia.geofencetesting.GET_CURRENTLY_REGISTERED_GEOFENCES"));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last recorded broadcast is the one checked, because the list can also hold
        // broadcasts sent earlier.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("pl.ixvenia.geofencetesting.UPDATE_GEOFENCES", update.getAction());
        String json = update.getStringExtra("pl.ixvenia.geofencetesting.GEOFENCE_EVENT_EXTRA_JSON");
        assertTrue(json, json.contains("mall-7") && json.contains("registrationTimestamp"));
    }
}
