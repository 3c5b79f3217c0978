package navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import o.HomeActivity;
import o.HomeResources;
import o.HomeTab;
import o.HomeViewPager;
import pl.ixvenia.core.platform.ui.screen.base.screens.DeepLinkHandlerActivity;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The discover links: the feed link, opened from outside, opens after the guest login the main screen on its Discover
// tab, which shows the widgets of the user's Discover tab; the section and "for you" links open that tab from inside.
@RunWith(DeviceRunner.class)
public class DiscoverDeepLinksTest extends Steps {

    @Test
    public void discoverLinksOpenTheDiscoverTabOfTheMainScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("promo://app/discover/feed?skipLocation=true"));
        Activity handler = Robolectric.buildActivity(DeepLinkHandlerActivity.class, view).setup().get();
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class,
                Shadows.shadowOf(handler).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        shadow.receiveResult(signInAsGuest(activity), Activity.RESULT_OK, null);  // the guest passes the location step

        Intent top = shadow.getNextStartedActivity();  // the stack's top first, then the main screen below it
        assertEquals(HomeActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(HomeTab.DISCOVER, shadow.getNextStartedActivity().getSerializableExtra("SELECTED_TAB"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, top).setup().get();
        await(() -> home.findViewById(R.id.widgets_list) != null
                && ((RecyclerView) home.findViewById(R.id.widgets_list)).getChildCount() > 0);
        assertEquals(HomeTab.DISCOVER.ordinal(), ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem());

        // The section link and the "for you" link from inside the app (a widget's link) open the main screen alone,
        // on its Discover tab.
        for (String link : new String[] {"https://promo.example/app/discover/section", "promo://app/forYou"}) {
            Intent[] stack = home.urlRouter.findRoute(link, true, home).getIntents().getIntents();
            assertEquals(1, stack.length);
            assertTrue(link, stack[0].getComponent().getClassName().matches("o\\.(Home|Main)Activity"));  // MainActivity: its alias
            assertEquals(HomeTab.DISCOVER, stack[0].getSerializableExtra("SELECTED_TAB"));
        }
    }
}
