/*
 * Loads card gift-501 through the REST service and converts it to its current state for RECEIVING.
 * It then opens the activation flow with GiftCardActivityLauncher's intent. The number of SMS
 * messages the backend server has recorded is noted before the click, so the checks read only the
 * message the click adds.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import backend.BackendServer;
import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A received card's activation (GiftCardActivityLauncher, which the card's summary opens): its phone step shows the
// recipient's number; "send the code" has the stand-in text the card's code, and the code step takes its place.
@RunWith(DeviceRunner.class)
public class GiftCardPhoneVerificationFragmentTest extends Steps {

    @Test
    public void sendingTheCodeTextsItAndOpensTheCodeStep() throws Exception {
        signInAsGuest();
        GiftCardDetailWishCardResponse[] card = new GiftCardDetailWishCardResponse[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).getWishCardCard("gift-501").subscribe(response -> card[0] = response);
        await(() -> card[0] != null);
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class,
                GiftCardActivityLauncher.INSTANCE.createIntent(ApplicationProvider.getApplicationContext(),
                        card[0].getData().convertToGiftCardCurrentState(common.OfflineAvailability.RECEIVING))).setup().get();
        // The phone step shows the recipient's number from the loaded card.
        assertEquals("+48 500 100 200", ((TextView) screen.findViewById(R.id.valueText)).getText().toString());
        BackendServer backend = BackendServer.start();
        // This count is the baseline: one message more is expected after the click, and index sent
        // is that new message.
        int sent = backend.sentSms().size();

        screen.findViewById(R.id.verificationBtn).performClick();
        // Once the code is sent, the click replaces the fragment in the container with
        // PhoneVerificationFragment.
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof app.PhoneVerificationFragment);
        assertEquals(sent + 1, backend.sentSms().size());
        assertTrue(backend.sentSms().get(sent).contains("gift card code"));
    }
}
