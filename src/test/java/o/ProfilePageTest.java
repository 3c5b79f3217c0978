/*
 * Signs in as a guest, launches HomeActivity and clicks the bottom navigation's Profile tab. It
 * keeps idling until the profile RecyclerView exists and its adapter has items, then checks the
 * pager position and the row count.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The main screen's Profile tab for a guest: its page (ProfileFragment over app.SettingsViewModel, whose
// log-out is SignOutHelper) is built inside the main screen and shows the menu's rows once the profile loads.
@RunWith(DeviceRunner.class)
public class ProfilePageTest extends Steps {

    @Test
    public void guestsProfileTabShowsTheMenu() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signInAsGuest();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app)).setup().get();
        RecyclerView profile = null;
        // Up to 80 rounds of idle, each at least 100 ms, so about 8 s at most, ending once the
        // list exists with an adapter that has items.
        for (int i = 0; i < 80 && (profile == null || profile.getAdapter() == null || profile.getAdapter().getItemCount() == 0); i++) {
            idle();
            Bindable items = home.findViewById(R.id.bottomNavigation);
            // The navigation's last child is taken as the menu container, and PROFILE's menu item
            // id is used as the index of its tab.
            View tab = ((android.view.ViewGroup) items.getChildAt(items.getChildCount() - 1)).getChildAt(HomeTab.PROFILE.getMenuItemId());
            // Clicks only while the list is still missing, so the tab is not clicked again once
            // the page exists.
            if (tab != null && profile == null) {
                tab.performClick();  // the Profile tab
            }
            profile = home.findViewById(R.id.profileList);
        }

        assertEquals(HomeTab.PROFILE.ordinal(), ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem());
        // More than two rows means the loaded profile has filled the menu.
        assertTrue("the profile menu has its rows", profile.getAdapter().getItemCount() > 2);
    }

    /**
     * Runs the main looper's posted tasks, then sleeps to give work on other threads time to post
     * its results.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
