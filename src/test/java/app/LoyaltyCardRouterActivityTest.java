/*
 * Signs in and runs Starter so the user is loaded, then builds LoyaltyCardRouterActivity for a
 * program and reads the activity it starts. Program "lp1" must open CardDetailsActivity with its
 * card number shown. Program "lp2" first opens RegisterCardActivity, and once that registration
 * finishes, routing "lp2" again must open CardDetailsActivity. A blank id must finish the router
 * without starting anything.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The loyalty card router: a program whose card the user holds opens the card, another one its registration, which gives the user a card; a blank program id opens nothing. */
@RunWith(DeviceRunner.class)
public class LoyaltyCardRouterActivityTest extends Steps {

    @Test
    public void registeredProgramOpensTheCardAndAnotherOneTheRegistration() throws Exception {
        signIn("anna@example.com", "Secret123");
        // blockingAwait blocks the test thread until what invoke returns completes, so the router
        // runs with the user already loaded.
        KoinJavaComponent.<Starter>get(Starter.class).invoke().blockingAwait();  // the signed-in user, as the home screen loads it

        Intent card = route("lp1");
        assertEquals(o.CardDetailsActivity.class.getName(), card.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(o.CardDetailsActivity.class, card).setup().get();
        // contentEquals compares the text as a CharSequence without turning it into a String
        // first.
        await(() -> "2900000012345".contentEquals(((TextView) details.findViewById(R.id.card_number)).getText()));

        // No card of lp2 yet: the registration, which gives the user one.
        Intent registration = route("lp2");
        assertEquals(RegisterCardActivity.class.getName(), registration.getComponent().getClassName());
        Activity register = Robolectric.buildActivity(RegisterCardActivity.class, registration).setup().get();
        // The register button is clicked only once it is shown, since the registration screen may
        // still be loading its data.
        await(() -> register.findViewById(R.id.card_register_register_bt).isShown());
        register.findViewById(R.id.card_register_register_bt).performClick();
        await(register::isFinishing);
        // Routing again after the registration finished shows that the router now sees a card for
        // "lp2".
        assertEquals(o.CardDetailsActivity.class.getName(), route("lp2").getComponent().getClassName());
    }

    @Test
    public void aBlankProgramIdClosesTheRouterAndOpensNothing() throws Exception {
        signIn("anna@example.com", "Secret123");
        KoinJavaComponent.<Starter>get(Starter.class).invoke().blockingAwait();
        // A single space stands for the blank program id.
        Intent intent = new LoyaltyCardRouterActivity.Companion(null).createIntent(ApplicationProvider.getApplicationContext(), " ", ProxyMode.REGISTER);
        Activity router = Robolectric.buildActivity(LoyaltyCardRouterActivity.class, intent).setup().get();
        // Forty rounds of idling with 50 ms sleeps give the router about two seconds to act before
        // the test checks that it finished and started nothing.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(router.isFinishing());
        assertNull(Shadows.shadowOf(router).getNextStartedActivity());
    }

    /**
     * Builds a router for the given program and returns the first activity it starts, failing if
     * none appears.
     */
    private static Intent route(String programId) throws InterruptedException {
        Intent intent = new LoyaltyCardRouterActivity.Companion(null).createIntent(ApplicationProvider.getApplicationContext(), programId, ProxyMode.REGISTER);
        Activity router = Robolectric.buildActivity(LoyaltyCardRouterActivity.class, intent).setup().get();
        // Up to 100 rounds of 50 ms, about five seconds: each round runs the main looper's queued
        // tasks and then checks for a started activity, so work finished on other threads gets its
        // chance to post back.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(router).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Reached only when no round found a started activity; the message names the program.
        throw new AssertionError("the router opened nothing for " + programId);
    }
}
