/*
 * Opens ExternalLinkActivity on a local programme page for programme "lp1" and checks two things.
 * The create-card button, which the boolean argument of newIntent shows or hides, starts card
 * registration for that programme. The back press walks back through the WebView's history before
 * it closes the screen.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A wallet banner's programme page (o.WebViewActivity): its create-card button and its in-page back. */
@RunWith(DeviceRunner.class)
public class ExternalLinkActivityTest extends Steps {

    private static Activity open(boolean showCreateCardButton) {
        // Builds a new, fully started activity on each call, so one test can hold two screens with
        // different button settings.
        return Robolectric.buildActivity(ExternalLinkActivity.class, ExternalLinkActivity.newIntent(
                ApplicationProvider.getApplicationContext(), "http://localhost/programs/lp1", "lp1", showCreateCardButton,
                ExternalLinkSource.LOYALTY)).setup().get();
    }

    @Test
    public void createCardButtonOpensTheProgrammesRegistration() {
        Activity page = open(true);
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("http://localhost/programs/lp1", Shadows.shadowOf(webView).getLastLoadedUrl());

        View button = page.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(RegisterCardActivity.class.getName(), next.getComponent().getClassName());
        // The programme id given to newIntent comes back as a one-item list under
        // extra_program_id_list.
        assertEquals(Collections.singletonList("lp1"), next.getStringArrayListExtra("extra_program_id_list"));
        assertEquals(View.GONE, open(false).findViewById(R.id.actionButton).getVisibility());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        Activity page = open(false);
        WebView webView = page.findViewById(R.id.webView);
        // Two history entries are pushed by hand, the rules page last, so there is exactly one
        // step to go back.
        Shadows.shadowOf(webView).pushEntryToHistory("http://localhost/programs/lp1");
        Shadows.shadowOf(webView).pushEntryToHistory("http://localhost/programs/lp1/rules");

        page.onBackPressed();
        assertEquals("http://localhost/programs/lp1", webView.getUrl());
        assertFalse(page.isFinishing());

        // With the WebView at its first entry there is nothing left to go back to, so this press
        // closes the screen.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
