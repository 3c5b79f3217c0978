package o;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The main screen as a guest reaches it: the launcher's guest login, then the home screen loads the
// user from the backend stand-in and shows its tabs; the bottom bar moves the pager.
@RunWith(DeviceRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @Test
    public void guestReachesTheMainScreenAndItsTabsSwitchPages() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PersonalizationActivity launcher = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        for (int i = 0; i < 50 && launcher.findViewById(R.id.guestLoginButton) == null; i++) {
            idle();
        }
        launcher.findViewById(R.id.guestLoginButton).performClick();
        for (int i = 0; i < 50 && Shadows.shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            idle();
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(app)).setup().get();
        NavigationItemsView items = home.findViewById(R.id.bottomNavigation);
        HomeViewPager pager = home.findViewById(HomeResources.id.homePager);
        View malls = items.findViewWithTag(HomeTab.SHOPPING_MALLS.getMenuItemId());
        for (int i = 0; i < 50 && pager.getCurrentItem() != HomeTab.SHOPPING_MALLS.ordinal(); i++) {
            malls.performClick();  // the tabs answer once the user is loaded
            idle();
        }

        assertEquals(HomeTab.SHOPPING_MALLS.ordinal(), pager.getCurrentItem());
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
