package navigation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

import app.LoyaltyCardRouterActivity;
import o.CardsActivity;
import o.Router;
import start.DeviceRunner;
import start.Steps;

/** The card links of the app's router: a program's registration, the card list and a gift card to claim. */
@RunWith(DeviceRunner.class)
public class CardDeepLinksTest extends Steps {

    @Test
    public void cardLinksOpenTheirScreens() throws Exception {
        signIn("anna@example.com", "Secret123");
        Context app = ApplicationProvider.getApplicationContext();
        Router router = KoinJavaComponent.get(Router.class);

        Intent register = top(router, "promo://app/loyalty/register?programId=lp2", app);
        assertEquals(LoyaltyCardRouterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("lp2", register.getStringExtra("PROGRAM_ID"));

        assertEquals(CardsActivity.class.getName(), top(router, "https://promo.example/app/giftCard/wallet", app).getComponent().getClassName());

        Intent claim = top(router, "promo://app/giftCard/gc1/claim", app);
        assertEquals("o.GiftCardDetailActivity", claim.getComponent().getClassName());
        assertEquals("gc1", claim.getStringExtra("gift_card_id"));
    }

    /** The screen on top of the stack that the link opens. */
    private static Intent top(Router router, String link, Context context) throws Exception {
        Intent[] stack = router.findRoute(link, true, context).getIntents().getIntents();
        return stack[stack.length - 1];
    }
}
