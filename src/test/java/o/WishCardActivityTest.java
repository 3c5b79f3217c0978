package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.response.giftcard.CardPersonalizationState;
import start.DeviceRunner;
import start.Steps;

// The wish card's creation: o.WishCardActivity (which the summary opens by class name) makes the card of the draft
// on the backend stand-in (GiftCardInteractor.createWishCard: the guest and limit checks, then wishCard/add) and
// opens the card's payment.
@RunWith(DeviceRunner.class)
public class WishCardActivityTest extends Steps {

    @Test
    public void theDraftBecomesAWishCardAndItsPaymentOpens() throws Exception {
        signIn("anna@example.com", "Secret123");
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class).save(new GiftCardDraft(null, "600123456", "All the best",
                GiftCardDraftStatus.SENDING, new BigDecimal("150"), null, null, new CardPersonalizationState(), false, null, null)).subscribe();
        WishCardActivity screen = Robolectric.buildActivity(WishCardActivity.class, new Intent().setClassName("pl.ixvenia.prd", "o.WishCardActivity")).setup().get();
        Intent[] next = new Intent[1];
        await(() -> { ShadowLooper.idleMainLooper(); return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null; });
        assertEquals(PaymentGatewayActivity.class.getName(), next[0].getComponent().getClassName());
        PaymentGatewayConfig payment = next[0].getParcelableExtra("TPAY_DATA_EXTRA");
        assertEquals(new BigDecimal("150"), payment.getAmount());
        assertTrue(payment.getWishCardId().startsWith("wish-"));
        assertTrue(payment.getPaymentUrl().contains("/web/"));
        assertTrue(screen.isFinishing());
    }
}
