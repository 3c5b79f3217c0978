/*
 * Signs in and opens the landing page of program lp1 for cards, with an empty second argument. It
 * waits until a view showing the benefit text appears. Then it clicks the first view whose text
 * holds the button label and expects the card registration activity to be started next.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import start.DeviceRunner;
import start.Steps;

/** A program's landing page: its benefits show, and its button leads a user without the card to the registration. */
@RunWith(DeviceRunner.class)
public class LandingPageActivityTest extends Steps {

    @Test
    public void benefitsShowAndTheCardIsOffered() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity page = Robolectric.buildActivity(LandingPageActivity.class,
                LandingPageActivity.createIntentForCards(ApplicationProvider.getApplicationContext(), "lp1", "")).setup().get();
        ArrayList<View> benefit = new ArrayList<>();
        await(() -> {
            // findViewsWithText appends every view whose text contains the string, ignoring case,
            // so the list becomes non-empty as soon as any match exists.
            page.getWindow().getDecorView().findViewsWithText(benefit, "5% back in points", View.FIND_VIEWS_WITH_TEXT);
            return !benefit.isEmpty();
        });

        ArrayList<View> button = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(button, "Get the card", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws when no view holds the label, which fails the test.
        button.get(0).performClick();
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        // The check compares only the started component's class name, not any extras.
        assertEquals(RegisterCardActivity.class.getName(), next.getComponent().getClassName());
    }
}
