/*
 * Drives a cashback-bonus link through the start flow with Robolectric. Robolectric records
 * started activities instead of launching them, so each screen is built by hand from the intent
 * the one before it started: the link handler, then PersonalizationActivity, then the bonus
 * screen. Between those steps, the guest sign-in from Steps returns the location step's intent. A
 * RESULT_OK sent back to the start screen makes it start both the bonus screen and the main
 * screen. The test ends by checking the bonus screen's title against its string resource.
 */
package pl.ixvenia.core.platform.ui.screen.base.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A link opened from outside: the link screen hands it to the start screen, whose router (AppDeepLinks) builds the
// screens that open once the guest has passed the welcome steps.
@RunWith(DeviceRunner.class)
public class DeepLinkHandlerActivityTest extends Steps {

    @Test
    public void cashbackBonusLinkOpensTheBonusScreenAfterTheGuestLogin() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The notification permission is granted on the application's shadow before any activity
        // is built, so every screen in the flow sees it as already held.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The skipLocation=true query value is what the welcome step later reads back as
        // EXTRA_SKIP_ACTION_LEAVE_SCREEN.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("promo://app/cashback/bonus?type=first3transactions&skipLocation=true"));
        Activity handler = Robolectric.buildActivity(DeepLinkHandlerActivity.class, link).setup().get();
        // getNextStartedActivity removes and returns the oldest recorded start. If the handler
        // started nothing, it returns null and the next line throws.
        Intent start = Shadows.shadowOf(handler).getNextStartedActivity();
        assertEquals(PersonalizationActivity.class.getName(), start.getComponent().getClassName());

        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class, start).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The intent that signInAsGuest returns is treated as the location step's intent. Its
        // extras are checked here, and it is handed back to the start screen below.
        Intent welcome = signInAsGuest(activity);
        assertTrue("the link's skipLocation reaches the location step", welcome.getBooleanExtra("EXTRA_SKIP_ACTION_LEAVE_SCREEN", false));

        shadow.receiveResult(welcome, Activity.RESULT_OK, null);  // the guest passes the location step
        Intent bonus = shadow.getNextStartedActivity();  // the stack's top first, then the main screen below it
        assertEquals("o.HomeActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        // The bonus screen's class is only known from the intent, so it is loaded by name and
        // narrowed with asSubclass before Robolectric builds it.
        Activity screen = Robolectric.buildActivity(Class.forName(bonus.getComponent().getClassName()).asSubclass(Activity.class), bonus).setup().get();
        // Running the main looper's queued work lets the screen fill in its title before the text
        // is read.
        ShadowLooper.idleMainLooper();
        TextView title = screen.findViewById(R.id.userCommunicationInfoTitle);
        assertEquals(app.getString(R.string.cshbck_VASimpresjabonustitle), title.getText().toString());
    }
}
