/*
 * A test that opens IntroActivity for the Loyalty intro type after a guest sign-in, waits for the
 * intro text to load, then taps register. It checks that the screen starts LoginRegisterActivity
 * on its Register screen.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The registration intro that a loyalty program's guest sees: the backend stand-in's text of the Loyalty registration,
// then "register" opens the registration form.
@RunWith(DeviceRunner.class)
public class IntroActivityTest extends Steps {

    @Test
    public void theIntroShowsItsTypesTextAndLeadsToTheRegistration() throws Exception {
        signInAsGuest();
        Activity intro = Robolectric.buildActivity(IntroActivity.class, IntroActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), IntroType.Loyalty, null, "lp1")).setup().get();
        TextView description = intro.findViewById(R.id.description_text);
        // The wait is on a substring, so it ends as soon as the loaded text arrives. The exact
        // sentence is then compared in full.
        await(() -> description.getText().toString().contains("loyalty cards"));
        assertEquals("Keep all your loyalty cards in your account.", description.getText().toString());
        intro.findViewById(R.id.register_btn).performClick();
        Intent next = Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        // The start screen travels as a serializable extra holding the ScreenType value.
        assertEquals(LoginRegisterActivity.ScreenType.Register, next.getSerializableExtra("start_screen_extra"));
    }
}
