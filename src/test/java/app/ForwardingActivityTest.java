/*
 * Builds ForwardingActivity for program "lp2" under two sessions and reads the first activity it
 * starts. A guest session must lead to IntroActivity. A signed-in session must lead to
 * RegisterCardActivity with "lp2" as the first entry of its program id list.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.IntroActivity;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import start.DeviceRunner;
import start.Steps;

/** Forwarding to a program's card: a guest sees the loyalty intro first, a signed-in user goes to the registration. */
@RunWith(DeviceRunner.class)
public class ForwardingActivityTest extends Steps {

    @Test
    public void guestSeesTheLoyaltyIntro() throws Exception {
        signInAsGuest();
        assertEquals(IntroActivity.class.getName(), forward().getComponent().getClassName());
    }

    @Test
    public void userGoesToTheRegistration() throws Exception {
        signIn("anna@example.com", "Secret123");
        Intent registration = forward();
        assertEquals(RegisterCardActivity.class.getName(), registration.getComponent().getClassName());
        // The single program id is passed on as a list extra, so only its first element is
        // checked.
        assertEquals("lp2", registration.getStringArrayListExtra("extra_program_id_list").get(0));
    }

    /**
     * Returns the intent of the next activity the screen started during setup, or null if it
     * started none; both callers dereference it at once, so a null ends the test with an
     * exception.
     */
    private static Intent forward() {
        Activity screen = Robolectric.buildActivity(ForwardingActivity.class,
                ForwardingActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp2")).setup().get();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }
}
