/*
 * Gets the GeofenceManager from Koin, gives the GeofenceRepository one registered MALL geopoint
 * with a main circle, and opens GeofenceMapActivity, whose map is read through getMapAsync. The
 * map's circles and marker titles are checked first. A DWELL event for g1 sent on the RxBus must
 * then bring a toast and a third marker.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.ixvenia.datasource.model.response.output.GeopointsOutput;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The geofence testing map draws the registered geofences and shows a dwell event on its geopoint. */
@RunWith(DeviceRunner.class)
public class GeofenceMapActivityTest extends Steps {

    @Test
    public void mapShowsRegisteredGeofencesAndDwellEvents() throws Exception {
        // The result is dropped: the manager is fetched only so that it exists before the
        // repository is told of the registration.
        KoinJavaComponent.<core.GeofenceManager>get(core.GeofenceManager.class);
        GeopointsOutput output = new fixDrawable().ICustomTabsCallback(
                "{\"data\":[{\"id\":\"g1\",\"objectId\":\"mall-7\",\"objectType\":\"MALL\",\"latitude\":52.2,\"longitude\":21.0,\"radius\":150}],"
                        + "\"mainCircleRadius\":2000}", GeopointsOutput.class);
        KoinJavaComponent.<GeofenceRepository>get(GeofenceRepository.class).onGeofencesRegistered(output);

        GeofenceMapActivity activity = Robolectric.buildActivity(GeofenceMapActivity.class).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.geofence_map)).getMapAsync(m -> map[0] = m);
        // the main circle with its registration time, and the geopoint's own circle
        assertEquals(2, map[0].getCircles().size());
        // The checks go by marker order: index 0 is the main circle's registration time and index
        // 1 the geopoint's object id.
        assertEquals(titles(map[0]).toString(), "Id: mall-7", titles(map[0]).get(1));
        assertTrue(titles(map[0]).get(0).startsWith("Registration time: "));

        Location location = new Location("gps");
        // A fixed event time keeps the result independent of the clock; only the DWELL prefix of
        // the new marker's title is checked.
        location.setTime(1_700_000_000_000L);
        KoinJavaComponent.<RxBus>get(RxBus.class).send(new GeofenceEvent(GeofenceTransition.DWELL, Collections.singletonList("g1"), location));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("DWELL event for geopoint id: [g1]", ShadowToast.getTextOfLatestToast());
        assertTrue(titles(map[0]).toString(), titles(map[0]).get(2).startsWith("DWELL: "));
    }

    /**
     * Collects the marker titles in the order getMarkers returns them, which the index checks
     * above rely on.
     */
    private static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }
}
