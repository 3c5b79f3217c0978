/*
 * Signs in as a guest, loads consents and the user, then opens the Personalization module's
 * onboarding. The test waits until the page's animation view exists and has a composition, then
 * checks the composition's end frame.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// An onboarding whose page is a full-screen animation: the page loads the animation from the address that the
// backend stand-in gives and shows it.
@RunWith(DeviceRunner.class)
public class OnboardingAnimationFragmentTest extends Steps {

    @Test
    public void anAnimationPageLoadsItsAnimation() throws Exception {
        signInAsGuest();
        // blockingAwait finishes the load first, so the onboarding list is known before the
        // activity starts.
        KoinJavaComponent.<AuthManager>get(AuthManager.class).loadConsentsAndUser().blockingAwait();
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                AppUtils.createModuleIntent(ApplicationProvider.getApplicationContext(), "Personalization")).setup().get();
        // The page may not be added yet, so the view's null check comes before reading its
        // composition.
        await(() -> onboarding.findViewById(R.id.animation_view) != null
                && ((AnimationView) onboarding.findViewById(R.id.animation_view)).getComposition() != null);
        AnimationView animation = onboarding.findViewById(R.id.animation_view);
        // Frame counts are floats, so they are compared with a 0.1 tolerance.
        assertEquals(30f, animation.getComposition().getEndFrame(), 0.1f);
    }
}
