/*
 * Opens the details of loyalty card lc1 in program lp1 and polls until the card's number is shown.
 * It then clicks the benefits entry and checks that the landing page intent carries the program
 * id.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import start.DeviceRunner;
import start.Steps;

/** A loyalty card: its number shows, and its benefits open the program's page. */
@RunWith(DeviceRunner.class)
public class CardDetailsActivityTest extends Steps {

    @Test
    public void cardShowsItsNumberAndOpensTheBenefits() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity card = Robolectric.buildActivity(CardDetailsActivity.class,
                CardDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lc1", "lp1")).setup().get();
        TextView number = card.findViewById(pl.ixvenia.prd.R.id.card_number);
        // contentEquals compares directly with the CharSequence text, and await retries until the
        // card has loaded.
        await(() -> "2900000012345".contentEquals(number.getText()));

        ArrayList<View> benefits = new ArrayList<>();
        card.getWindow().getDecorView().findViewsWithText(benefits, "Benefits of the card", View.FIND_VIEWS_WITH_TEXT);
        // The first view containing the benefits text is clicked; if the entry is not shown, the
        // list is empty and get(0) throws.
        benefits.get(0).performClick();
        Intent page = Shadows.shadowOf(card).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), page.getComponent().getClassName());
        // The program id passes from the details intent to the landing page under
        // landing_page_extra_program_id.
        assertEquals("lp1", page.getStringExtra("landing_page_extra_program_id"));
    }
}
