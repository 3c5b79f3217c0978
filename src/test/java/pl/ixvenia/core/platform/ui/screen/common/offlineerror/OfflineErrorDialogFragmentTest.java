/*
 * Checks the offline error dialog that the start screen shows when the backend can't be reached.
 * Before any test runs, a class-level setup points the API at an address nobody serves. Each test
 * then builds PersonalizationActivity and waits for the fragment tagged NoInternetError to have a
 * view. One test presses refresh and waits for a different dialog instance under the same tag. The
 * other shows the dialog a second time and counts the fragments carrying that tag.
 */
package pl.ixvenia.core.platform.ui.screen.common.offlineerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import start.Steps;

// The start screen when the backend can't be reached: the offline error dialog shows, and its refresh asks
// for the app info again, which fails again and shows the dialog anew.
@RunWith(DeviceRunner.class)
public class OfflineErrorDialogFragmentTest extends Steps {

    @BeforeClass
    public static void backendUnreachable() {
        // This must be set before any activity is built in this process, which @BeforeClass
        // ensures.
        System.setProperty("api.url", "http://localhost:1/");  // no server listens there (this test class has its own process)
    }

    @Test
    public void offlineStartShowsTheErrorAndRetries() throws Exception {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity start = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        // The view check matters because a fragment can be found by tag before its view exists,
        // and the next lines read views from it.
        await(() -> dialog(start) != null && dialog(start).getView() != null);
        Fragment first = dialog(start);
        assertTrue(first.getView().findViewById(R.id.errorRefreshButton).isShown());

        first.getView().findViewById(R.id.errorRefreshButton).performClick();
        // Comparing with first by identity tells a newly shown dialog from the one already on
        // screen; the retry must produce a new instance under the same tag.
        await(() -> dialog(start) != null && dialog(start) != first && dialog(start).getView() != null);
        assertNotSame(first, dialog(start));
    }

    @Test
    public void aSecondOfflineErrorReplacesTheShownDialog() throws Exception {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FragmentActivity start = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        await(() -> dialog(start) != null && dialog(start).getView() != null);

        // The dialog is shown again directly, with an empty callback, while one is already
        // showing. Once the looper has run, exactly one fragment must carry the tag.
        OfflineErrorDialogFragment.showDialog(start, () -> { });
        ShadowLooper.idleMainLooper();
        assertEquals(1, start.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "NoInternetError".equals(fragment.getTag())).count());
    }

    /**
     * Returns null while no fragment has the NoInternetError tag, which is why every await
     * condition tests for null before touching the view.
     */
    private static Fragment dialog(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("NoInternetError");
    }
}
