package pl.ixvenia.feature.start.ui.screen.personalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The launcher as the app starts it: its welcome choice, then a guest login against the backend stand-in.
@RunWith(DeviceRunner.class)
public class PersonalizationActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void guestLoginFromTheWelcomeChoiceOpensTheLocationStep() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        View guest = waitFor(activity, R.id.guestLoginButton);
        assertNotNull("the welcome choice shows", guest);
        guest.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertEquals("o.AskLocationPermissionActivity", next.getComponent().getClassName());
    }

    private static View waitFor(PersonalizationActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 50 && activity.findViewById(id) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        return activity.findViewById(id);
    }
}
