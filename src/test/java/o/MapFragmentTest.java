package o;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.core.platform.view.adapters.ShopListItemAdapter;
import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A stamp card's map tab lists the shops of the programme's brands. */
@RunWith(DeviceRunner.class)
public class MapFragmentTest extends Steps {

    @Test
    public void mapTabListsTheProgrammesShops() throws Exception {
        signIn("anna@example.com", "Secret123");
        Application application = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device's last location, as the geofencing saves it
        app.AppPreferences preferences = KoinJavaComponent.get(app.AppPreferences.class);
        preferences.setLatitude("52.40");
        preferences.setLongitude("16.93");
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(application, "lp3", "lc3", false)).setup().get();
        // the user opens the Map tab, the last one
        TabLayout tabs = card.findViewById(R.id.tablayout);
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();
        // Fresh Bakery, the programme's one brand, is in River Park (m2) and Amber Centre (m3): one shop each under the map
        RecyclerView shops = card.findViewById(R.id.shops_location_recycler_view);
        await(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() == 3);
        Set<String> ids = new HashSet<>();
        for (ShopListItem shop : ((ShopListItemAdapter) shops.getAdapter()).getItems()) {
            ids.add(shop.getId());
        }
        assertEquals(new HashSet<>(Arrays.asList("m2-b3", "m3-b3")), ids);
    }
}
