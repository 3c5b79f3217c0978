package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.discount.ui.screen.maintab.ShoppingListTabFragment;
import pl.ixvenia.feature.shoppingmall.ui.screen.maintab.ShoppingMallsFragment;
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

        Bindable items = home.findViewById(R.id.bottomNavigation);
        assertEquals("Discover", ((TextView) ((ViewGroup) items.getChildAt(items.getChildCount() - 1))
                .getChildAt(HomeTab.DISCOVER.getMenuItemId()).findViewById(R.id.bottomBarItemTitle)).getText().toString());
        assertEquals(HomeTab.DISCOVER.ordinal(), ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem());
        assertTrue("the Discover tab shows its widgets", widgets.getChildCount() > 0);
    }

    // Each bottom tab shows the page of its own part: the widget tabs, the shopping list, the malls and the profile.
    @Test
    public void eachBottomTabOpensThePageOfItsPart() throws Exception {
        signInAsGuest();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        await(() -> home.findViewById(R.id.widgets_list) != null);
        Bindable items = home.findViewById(R.id.bottomNavigation);
        Class<?>[] pages = {WidgetsContainerFragment.class, WidgetsContainerFragment.class,
                ShoppingListTabFragment.class, ShoppingMallsFragment.class, ProfileFragment.class};
        for (HomeTab tab : HomeTab.values()) {
            ((ViewGroup) items.getChildAt(items.getChildCount() - 1)).getChildAt(tab.getMenuItemId()).performClick();
            await(() -> {
                Fragment page = home.getSupportFragmentManager().findFragmentByTag("f" + tab.ordinal());
                return page != null && page.isResumed() && page.getView() != null;
            });
            assertEquals(tab.ordinal(), ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem());
            assertEquals(pages[tab.ordinal()], home.getSupportFragmentManager().findFragmentByTag("f" + tab.ordinal()).getClass());
        }
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
    }
}
