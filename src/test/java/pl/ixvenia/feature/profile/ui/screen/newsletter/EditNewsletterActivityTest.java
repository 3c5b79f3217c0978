package pl.ixvenia.feature.profile.ui.screen.newsletter;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The profile menu's newsletter row: the address is signed up at the backend stand-in and the screen closes. */
@RunWith(DeviceRunner.class)
public class EditNewsletterActivityTest extends Steps {

    @Test
    public void theAddressIsSignedUp() throws Exception {
        EditNewsletterActivity screen = Robolectric.buildActivity(EditNewsletterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.newsletterEmail)).setText("reader@example.com");
        screen.findViewById(R.id.newsletterSubscribe).performClick();

        await(screen::isFinishing);
        assertTrue(backend.BackendServer.start().newsletter().contains("reader@example.com"));
    }
}
