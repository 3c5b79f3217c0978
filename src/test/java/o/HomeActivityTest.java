package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The main screen as a guest reaches it: the launcher's guest login, then the home screen loads the
// user from the backend stand-in and shows its tabs, the first with the widgets of the user's Discover tab.
@RunWith(DeviceRunner.class)
public class HomeActivityTest extends Steps {

    @Test
    public void guestReachesTheMainScreenWithItsTabsAndWidgets() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signInAsGuest();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app)).setup().get();
        androidx.recyclerview.widget.RecyclerView widgets = null;
        for (int i = 0; i < 80 && (widgets == null || widgets.getChildCount() == 0); i++) {
            idle();  // the tabs and their pages show once the user is loaded
            widgets = home.findViewById(R.id.widgets_list);
        }

        NavigationItemsView items = home.findViewById(R.id.bottomNavigation);
        assertEquals("Discover", ((TextView) items.findViewWithTag(HomeTab.DISCOVER.getMenuItemId())
                .findViewById(R.id.navigationItemTitle)).getText().toString());
        assertEquals(HomeTab.DISCOVER.ordinal(), ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem());
        assertTrue("the Discover tab shows its widgets", widgets.getChildCount() > 0);
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
