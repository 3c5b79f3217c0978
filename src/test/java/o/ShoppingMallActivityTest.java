package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.datasource.model.response.ShopListItem;
import start.DeviceRunner;
import start.Steps;

// A mall's link (promo://app/shoppingMalls/{id}) opens its details (its tabs: ShoppingMallDetailsFragment with AllOccasionsFragment, AllShopsFragment and DetailsTabFragment):
// the backend stand-in's mall with its hours, its hits (its brands' discounts, most liked first), its shops by category, its services, its address and map;
// its loyalty program's card, which a guest registers in and a holder of the card uses (o.LoyaltyEvents' mall card events).
@RunWith(DeviceRunner.class)
public class ShoppingMallActivityTest extends Steps {

    @Test
    public void mallShowsItsHitsShopsAndAddress() throws Exception {
        List<String> sent = sentEvents();
        signInAsGuest();
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/shoppingMalls/m1", true, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        ShoppingMallActivity activity = Robolectric.buildActivity(ShoppingMallActivity.class, stack[stack.length - 1]).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> find(root, "Hits in North Gallery") != null);
        assertNotNull(find(root, "Today 09:00 – 21:00"));
        assertNotNull(find(root, "Second pair for 1 PLN")); // b2's discount, the most liked of its brands
        await(() -> find(root, "Fresh Market") != null); // the shops tab: b1 under Groceries
        assertNotNull(find(root, "Shoe Corner"));
        assertNotNull(find(root, "Parking"));  // the details tab's services
        // the details tab's map (ShopMapFragment): the mall's marker, clustered by android-maps-utils, its info window open
        List<GoogleMap> maps = new ArrayList<>();
        await(() -> mapOf(activity.getSupportFragmentManager()) != null);
        mapOf(activity.getSupportFragmentManager()).getMapAsync(maps::add);
        await(() -> !maps.isEmpty() && maps.get(0).getMarkers().size() == 1);
        Marker marker = maps.get(0).getMarkers().get(0);
        assertEquals("North Gallery", ((ShopListItem) marker.getTag()).getName());
        assertTrue(marker.isInfoWindowShown());
        find(root, "Register").performClick();  // the mall's program card, which a guest doesn't hold
        await(() -> sent.stream().anyMatch(m -> m.contains("name: Loyalty_MallCBanClk_open_North")));
    }

    @Test
    public void heldProgramCardIsUsed() throws Exception {
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/shoppingMalls/m1", true, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        ShoppingMallActivity activity = Robolectric.buildActivity(ShoppingMallActivity.class, stack[stack.length - 1]).setup().get();
        View root = activity.getWindow().getDecorView();
        await(() -> find(root, "Points for every purchase in North Gallery") != null);  // lp1, a points card that anna holds
        find(root, "Use card").performClick();
        assertEquals(CardDetailsActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        await(() -> sent.stream().anyMatch(m -> m.contains("name: Loyalty_MallCOBanClk_use_North_")));
    }

    private static ShopMapFragment mapOf(FragmentManager manager) {
        ShopMapFragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            found = found != null ? found : fragment instanceof ShopMapFragment ? (ShopMapFragment) fragment : mapOf(fragment.getChildFragmentManager());
        }
        return found;
    }

    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
