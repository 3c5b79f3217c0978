/*
 * Opens the Google map activity for brand b3, gets the map from the fragment's async callback and
 * waits for two markers. It picks the marker at latitude 50.0647, clicks it, and waits until a
 * bottom sheet fragment is attached with a non-empty place name. Then it checks the sheet's name
 * and address texts against exact strings.
 */
package pl.ixvenia.feature.map.ui.screen.map.gms;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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

import pl.ixvenia.feature.map.ui.screen.map.BottomSheetMapFragment;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A brand's shops on the Google map, as the flyer details open it: a marker in each mall of the backend stand-in that
// holds the brand; a tapped marker opens the bottom sheet with the shop's name and address.
@RunWith(DeviceRunner.class)
public class GoogleMapActivityTest extends Steps {

    @Test
    public void showsTheBrandsShopsAndATappedOnesSheet() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(GoogleMapActivity.class, GoogleMapActivity.brandIntent(
                ApplicationProvider.getApplicationContext(), "b3", "brand_fresh_bakery.png", "Fresh Bakery")).setup().get();
        List<GoogleMap> maps = new ArrayList<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(maps::add);
        await(() -> maps.get(0).getMarkers().size() == 2);
        // Marker order is not fixed, so the marker at that exact latitude is taken, and if the
        // first marker does not match, the second one is used.
        Marker riverPark = maps.get(0).getMarkers().get(0).getPosition().latitude == 50.0647
                ? maps.get(0).getMarkers().get(0) : maps.get(0).getMarkers().get(1);
        maps.get(0).clickMarker(riverPark);
        // The wait needs both the sheet's view and a filled name, since the fragment can be
        // attached before its texts are set.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetMapFragment
                && f.getView() != null && ((TextView) f.getView().findViewById(R.id.place_name_tv)).length() > 0));
        // Takes the first BottomSheetMapFragment, and the wait above ensures one exists for get()
        // to return.
        BottomSheetMapFragment sheet = (BottomSheetMapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetMapFragment).findFirst().get();
        assertEquals("Fresh Bakery", ((TextView) sheet.getView().findViewById(R.id.place_name_tv)).getText().toString());
        // The address is compared as one string, with street, postal code and city already joined.
        assertEquals("River Lane 12, 30-001 Krakow", ((TextView) sheet.getView().findViewById(R.id.place_address_tv)).getText().toString());
    }
}
