/*
 * Resolves the app's more link through the Router from Koin and launches the last intent of the
 * resulting stack as HomeActivity. It then waits for the pager to land on the Profile tab.
 */
package o;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

// The app's "more" link: the app's router opens the main screen on its Profile tab.
@RunWith(DeviceRunner.class)
public class ProfileDeepLinkTest extends Steps {

    @Test
    public void theMoreLinkOpensTheProfileTab() throws Exception {
        signInAsGuest();
        RouteResult route = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/more", true, ApplicationProvider.getApplicationContext());
        // The route yields a task stack; its last intent is the screen shown on top.
        Intent main = route.getIntents().editIntentAt(route.getIntents().getIntentCount() - 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        HomeViewPager pager = home.findViewById(HomeResources.id.homePager);
        // Tab selection happens after setup, so the test polls; it assumes the pager's pages
        // follow HomeTab's declaration order.
        await(() -> pager.getCurrentItem() == HomeTab.PROFILE.ordinal());
    }
}
