/*
 * Saves a gift card draft in the SENDING state for a signed-in account and opens WishCardActivity,
 * which works from that draft. Below the limit, the screen starts PaymentGatewayActivity and
 * finishes. The PaymentGatewayConfig it passes must carry the draft's amount, a wish card id and a
 * payment URL. For an account already at the limit, an AlertDialog shows the server's message. Its
 * positive button then finishes the screen without starting anything.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import start.DeviceRunner;
import start.Steps;

// The wish card's creation: o.WishCardActivity (which the summary opens by class name) makes the card of the draft
// on the backend stand-in (GiftCardInteractor.createWishCard: the guest and limit checks, then wishCard/add) and
// opens the card's payment; at the account's limit the server's dialog shows and closes the screen.
@RunWith(DeviceRunner.class)
public class WishCardActivityTest extends Steps {

    @Test
    public void theDraftBecomesAWishCardAndItsPaymentOpens() throws Exception {
        signIn("anna@example.com", "Secret123");
        // The amount of 150 in the draft is what the payment config must carry later.
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class).save(new GiftCardDraft(null, "600123456", "All the best",
                GiftCardDraftStatus.SENDING, new BigDecimal("150"), null, null, new CardPersonalizationState(), false, null, null)).subscribe();
        // The explicit component names the activity being built; the second test builds it with a
        // default intent instead.
        WishCardActivity screen = Robolectric.buildActivity(WishCardActivity.class, new Intent().setClassName("pl.ixvenia.prd", "o.WishCardActivity")).setup().get();
        Intent[] next = new Intent[1];
        // Each poll drains the main looper first, so work posted to it can start the next
        // activity.
        await(() -> { ShadowLooper.idleMainLooper(); return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null; });
        assertEquals(PaymentGatewayActivity.class.getName(), next[0].getComponent().getClassName());
        PaymentGatewayConfig payment = next[0].getParcelableExtra("TPAY_DATA_EXTRA");
        assertEquals(new BigDecimal("150"), payment.getAmount());
        // The id only has to start with wish-, and the URL only has to contain /web/.
        assertTrue(payment.getWishCardId().startsWith("wish-"));
        assertTrue(payment.getPaymentUrl().contains("/web/"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void atTheLimitNoCardIsMadeAndTheDialogClosesTheScreen() throws Exception {
        signIn("jan@example.com", "Haslo456");  // the seed's three sent cards: the limit
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class).save(new GiftCardDraft(null, "600123456", "Hi",
                GiftCardDraftStatus.SENDING, new BigDecimal("50"), null, null, new CardPersonalizationState(), false, null, null)).subscribe();
        WishCardActivity screen = Robolectric.buildActivity(WishCardActivity.class).setup().get();
        // The dialog appears only after the server replies, so the test waits until an AlertDialog
        // is the latest dialog shown.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have reached the limit of gift cards.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        // Hitting the limit starts no payment or other activity.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
