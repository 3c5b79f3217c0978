package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;

// The rate-app screen of a guest: a score below five opens the suggestions form of the backend stand-in's contact topics and closes.
@RunWith(DeviceRunner.class)
public class RateAppActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aLowScoreOpensTheSuggestionsForm() throws Exception {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PersonalizationActivity start = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        await(() -> start.findViewById(R.id.guestLoginButton) != null);
        start.findViewById(R.id.guestLoginButton).performClick();
        await(() -> Shadows.shadowOf(start).getNextStartedActivity() != null);

        RateAppActivity activity = Robolectric.buildActivity(RateAppActivity.class).setup().get();
        ((RateAppView) activity.findViewById(R.id.ratingView)).setRating(3f);
        activity.findViewById(R.id.sendButton).performClick();

        await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent form = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(backend.BackendServer.start().url() + "contact/form/SuggestionsAndIdeas?fromapprate=true", form.getStringExtra("URL_EXTRA"));
        assertTrue(activity.isFinishing());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("the screen did not get there");
    }
}
