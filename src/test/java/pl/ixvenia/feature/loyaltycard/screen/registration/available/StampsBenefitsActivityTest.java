/*
 * Opens the benefits page for program lp1 with its benefits URL and clicks the choose-card button.
 * Through the Robolectric shadow it checks that the activity finishes with RESULT_OK and a result
 * intent carrying lp1 under landing_page_extra_program_id. Unlike the sibling tests it does not
 * extend Steps and signs no one in.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.prd.R;
import start.DeviceRunner;

/** A program's benefits page: choosing the card hands the program back to the list that opened it. */
@RunWith(DeviceRunner.class)
public class StampsBenefitsActivityTest {

    @Test
    public void chooseCardReturnsTheProgram() {
        Activity page = Robolectric.buildActivity(StampsBenefitsActivity.class, StampsBenefitsActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "http://localhost/benefits/lp1", "lp1")).setup().get();

        page.findViewById(R.id.choose_card_bt).performClick();

        ShadowActivity shadow = Shadows.shadowOf(page);
        // These checks come right after the click with no looper idling, so the result and the
        // finish are expected within the click handler.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("lp1", shadow.getResultIntent().getStringExtra("landing_page_extra_program_id"));
    }
}
