/*
 * Resolves card links through the app's Router after signing in, and checks which activity sits on
 * top of the task stack each route builds and the extras it carries. The Router is taken from Koin
 * in each test. The top helper reads the last intent of a stack. The receipt case reads the whole
 * stack, because the screen beneath the receipt is checked too.
 */
package navigation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

import app.LoyaltyCardRouterActivity;
import app.ReceiptListActivity;
import o.AddCardActivity;
import o.CardsActivity;
import o.Router;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import start.DeviceRunner;
import start.Steps;

/** The card links of the app's router: a program's registration, the card list, a gift card to claim, the wallet, a new card and a receipt. */
@RunWith(DeviceRunner.class)
public class CardDeepLinksTest extends Steps {

    @Test
    public void cardLinksOpenTheirScreens() throws Exception {
        signIn("anna@example.com", "Secret123");
        Context app = ApplicationProvider.getApplicationContext();
        Router router = KoinJavaComponent.get(Router.class);

        // The query's programId reaches the router screen as the PROGRAM_ID extra, here lp2.
        Intent register = top(router, "promo://app/loyalty/register?programId=lp2", app);
        assertEquals(LoyaltyCardRouterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("lp2", register.getStringExtra("PROGRAM_ID"));

        // An https link on the web domain resolves like the custom scheme, and the gift-card
        // wallet path opens the card list.
        assertEquals(CardsActivity.class.getName(), top(router, "https://promo.example/app/giftCard/wallet", app).getComponent().getClassName());

        // The card id is a path segment, not a query parameter, and gc1 comes out as CARD_ID.
        Intent claim = top(router, "promo://app/giftCard/gc1/claim", app);
        assertEquals(o.CardDetailActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("gc1", claim.getStringExtra("CARD_ID"));
    }

    @Test
    public void loyaltyLinksOpenTheWalletAndAReceipt() throws Exception {
        signIn("anna@example.com", "Secret123");
        Context app = ApplicationProvider.getApplicationContext();
        Router router = KoinJavaComponent.get(Router.class);
        // The bare loyalty path and its card subpath both land on the card list, while the create
        // path on the next line opens the new-card screen.
        assertEquals(CardsActivity.class.getName(), top(router, "promo://app/loyalty", app).getComponent().getClassName());
        assertEquals(CardsActivity.class.getName(), top(router, "promo://app/loyalty/card", app).getComponent().getClassName());
        assertEquals(AddCardActivity.class.getName(), top(router, "promo://app/loyalty/create", app).getComponent().getClassName());

        // The stack is read whole instead of through top. The receipt list is last, with receiptId
        // rc1 as its extra, and the stamp card's details sit one below it.
        Intent[] stack = router.findRoute("promo://app/receipt/details?cardId=lc3&programId=lp3&receiptId=rc1", true, app).getIntents().getIntents();
        assertEquals(ReceiptListActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
        assertEquals("rc1", stack[stack.length - 1].getStringExtra(ReceiptListActivity.RECEIPT_ID_EXTRA));
        assertEquals(StampCardDetailsActivity.class.getName(), stack[stack.length - 2].getComponent().getClassName());
    }

    /** The screen on top of the stack that the link opens. */
    private static Intent top(Router router, String link, Context context) throws Exception {
        // In a stack built this way the last intent is the screen shown and the earlier ones lie
        // beneath it, so the top screen is at length - 1.
        Intent[] stack = router.findRoute(link, true, context).getIntents().getIntents();
        return stack[stack.length - 1];
    }
}
