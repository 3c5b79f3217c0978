package o;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.feature.profile.ui.screen.emailchange.EmailEntryActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The e-mail change's second step, with the password that the first step hands on: the new address is sent,
// the backend stand-in waits for its confirmation, and closing the success dialog goes back to the main screen.
@RunWith(DeviceRunner.class)
public class EmailEntryActivityTest extends Steps {

    @Test
    public void theNewAddressIsSentAndTheScreenGoesHome() throws Exception {
        signIn("anna@example.com", "Secret123");
        EmailEntryActivity screen = Robolectric.buildActivity(EmailEntryActivity.class,
                EmailEntryActivity.newIntent(ApplicationProvider.getApplicationContext(), "Secret123")).setup().get();

        ((FormFieldView) screen.findViewById(R.id.email_tv)).setText("anna.new@example.com");
        screen.findViewById(R.id.next_bt).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("SuccessFail") != null);
        assertEquals("anna.new@example.com", backend.BackendServer.start().pendingEmail("anna@example.com"));

        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) {  // what the app opened before
        }
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SuccessFail")).requireView().findViewById(R.id.cashbackSuccessClose).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Routes.HOME.createIntent(screen, null, null).getComponent(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent());
    }
}
