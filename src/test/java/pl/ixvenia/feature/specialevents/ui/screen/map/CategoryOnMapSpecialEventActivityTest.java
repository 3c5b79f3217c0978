/*
 * Drives CategoryOnMapSpecialEventActivity for the Groceries category under Robolectric, with
 * location permissions granted, the network provider enabled and a fix simulated after the screen
 * is built. The first test waits for the title, takes the GoogleMap through getMapAsync and checks
 * the sorted latitudes of its markers. The second lays the decor view out at a fixed size on each
 * poll and gathers the text of the visible page counters through collectCounters.
 */
package pl.ixvenia.feature.specialevents.ui.screen.map;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A special event's category on the map, as a category row of the event's discounts opens it: one marker at each
// mall that holds a brand with discounts of the category (the backend stand-in's Groceries: Fresh Market and Fresh
// Bakery, together in Amber Centre).
@RunWith(DeviceRunner.class)
public class CategoryOnMapSpecialEventActivityTest extends Steps {

    @Test
    public void showsTheMallsOfTheCategorysDiscounts() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Both fine and coarse location are granted up front, so permission checks against the
        // shadow application report them granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The shadow LocationManager's network provider must be enabled for the simulated fix on
        // it to count.
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(54.35);
        here.setLongitude(18.64);
        // Without setTime the Location's time stays 0.
        here.setTime(System.currentTimeMillis());
        // Built before the fix is simulated, so anything the screen registers during setup is
        // already in place when simulateLocation runs.
        CategoryOnMapSpecialEventActivity activity = Robolectric.buildActivity(CategoryOnMapSpecialEventActivity.class,
                CategoryOnMapSpecialEventActivity.createIntent(ApplicationProvider.getApplicationContext(), "Groceries")).setup().get();
        Shadows.shadowOf(manager).simulateLocation(here); // the device's fix that the screen waits for
        // Waits until the title reads Groceries nearby before asking for the map.
        await(() -> "Groceries nearby".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()));
        // getMapAsync hands the map over in a callback, so it is collected into a list that the
        // wait below checks.
        List<GoogleMap> maps = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container_framelayout)).getMapAsync(maps::add);
        // Waits until the map exists and carries exactly three markers; any other count keeps the
        // condition false.
        await(() -> !maps.isEmpty() && maps.get(0).getMarkers().size() == 3);
        List<Double> latitudes = new ArrayList<>();
        for (Marker marker : maps.get(0).getMarkers()) {
            latitudes.add(marker.getPosition().latitude);
        }
        // A null comparator sorts in natural Double order, so the assertion does not depend on
        // marker order: 54.352, 50.0647 and 52.2297 become 50.0647, 52.2297, 54.352.
        latitudes.sort(null);
        assertEquals(List.of(50.0647, 52.2297, 54.352), latitudes); // River Park, North Gallery, Amber Centre
    }

    // Fresh Market holds two of the Groceries discounts: its row pages them, its counter on the first, 1/2.
    @Test
    public void aBrandWithTwoDiscountsCountsFromTheFirst() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(54.35);
        here.setLongitude(18.64);
        here.setTime(System.currentTimeMillis());
        CategoryOnMapSpecialEventActivity activity = Robolectric.buildActivity(CategoryOnMapSpecialEventActivity.class,
                CategoryOnMapSpecialEventActivity.createIntent(app, "Groceries")).setup().get();
        Shadows.shadowOf(manager).simulateLocation(here);
        // The decor view is measured at exactly 1080 by 4000 pixels and laid out on every poll,
        // because list rows are only created during layout and the walk cannot see rows that do
        // not exist.
        View screen = activity.getWindow().getDecorView();
        List<String> counters = new ArrayList<>();
        await(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 4000);
            // Cleared on each poll so counters from an earlier pass are not counted twice.
            counters.clear();
            collectCounters(screen, counters);
            return !counters.isEmpty();
        });

        // Exactly one visible counter, reading 1/2, is expected in the whole tree.
        assertEquals(List.of("1/2"), counters);
    }

    /**
     * Pre-order walk adding the text of each common.PageCounterView, cast to TextView; only the
     * view's own visibility is checked, not its parents'.
     */
    private static void collectCounters(View view, List<String> counters) {
        if (view instanceof common.PageCounterView && view.getVisibility() == View.VISIBLE) {
            counters.add(((TextView) view).getText().toString());
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            collectCounters(((ViewGroup) view).getChildAt(c), counters);
        }
    }
}
