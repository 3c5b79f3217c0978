/*
 * Opens HuaweiMapActivity with the intent that onMessageChannelReady builds from the three brand
 * arguments, then collects the HuaweiMap its map fragment hands out and runs the main looper until
 * the markers are there. The marker latitudes are sorted before the comparison, so the result does
 * not depend on the order in which markers were added.
 */
package pl.ixvenia.feature.map.ui.screen.map.hms;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A brand's shops on the Huawei map, as the flyer details open it: one marker in each mall of the backend stand-in that holds the brand.
@RunWith(DeviceRunner.class)
public class HuaweiMapActivityTest extends Steps {

    @Test
    public void showsTheBrandsShopsAsMarkers() {
        FragmentActivity activity = Robolectric.buildActivity(HuaweiMapActivity.class, HuaweiMapActivity.onMessageChannelReady(
                ApplicationProvider.getApplicationContext(), "b3", "brand_fresh_bakery.png", "Fresh Bakery")).setup().get();
        // getMapAsync gives the map to a callback, so a list collects it for use outside the
        // lambda.
        List<HuaweiMap> maps = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(maps::add);
        // Runs the main looper until two markers exist or five seconds pass. On timeout the
        // assertion below reports the shorter list.
        for (long end = System.currentTimeMillis() + 5000; maps.get(0).getMarkers().size() < 2 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
        List<Double> latitudes = new ArrayList<>();
        for (Marker marker : maps.get(0).getMarkers()) {
            latitudes.add(marker.getPosition().latitude);
        }
        // sort(null) uses natural order, so 50.0647 comes before 54.352 whatever order the markers
        // arrived in.
        latitudes.sort(null);
        assertEquals(List.of(50.0647, 54.352), latitudes); // River Park and Amber Centre
    }
}
