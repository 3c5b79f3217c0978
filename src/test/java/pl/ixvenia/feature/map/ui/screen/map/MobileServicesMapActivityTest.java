/*
 * Opens the map activity for discount d1 of brand b1, passing a logo file and the brand's display
 * name. It gets the GoogleMap through the map fragment's async callback and waits for exactly two
 * markers. It then checks that the ids of the ShopListItem tags on those markers, once sorted, are
 * m1-b1 and m3-b1.
 */
package pl.ixvenia.feature.map.ui.screen.map;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A discount's shops on the map, as the discount details open it: the shops of its brand in the backend stand-in's malls.
@RunWith(DeviceRunner.class)
public class MobileServicesMapActivityTest extends Steps {

    @Test
    public void showsTheDiscountsShopsAsMarkers() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MobileServicesMapActivity.class, MobileServicesMapActivity.createDiscountIntent(
                ApplicationProvider.getApplicationContext(), "d1", "b1", "brand_fresh_market.png", "Fresh Market")).setup().get();
        List<GoogleMap> maps = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(maps::add);
        // The map reaches the list only through the callback, so the check reads the first map the
        // callback added and counts its markers.
        await(() -> maps.get(0).getMarkers().size() == 2);
        List<String> shops = new ArrayList<>();
        for (Marker marker : maps.get(0).getMarkers()) {
            // Each marker's tag is cast to ShopListItem, so a marker tagged with anything else
            // would throw here.
            shops.add(((ShopListItem) marker.getTag()).getId());
        }
        // sort(null) uses the natural String order, so the assertion does not depend on the order
        // in which markers were added.
        shops.sort(null);
        assertEquals(List.of("m1-b1", "m3-b1"), shops); // North Gallery and Amber Centre hold Fresh Market
    }
}
