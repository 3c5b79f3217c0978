/*
 * Each gateway outcome is reached by calling the WebView client's onPageFinished with the config's
 * fail or success URL, so no gateway page is actually loaded. Started intents are read off each
 * activity's queue in order, and the screens they name are built by hand. openWaitingScreen stores
 * the waiting screen in the screen field, and both waiting tests call it first. Advancing the main
 * looper's time drives the waiting screen's polling and its 30-second limit.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A new gift card's payment: the app asks the backend stand-in for a payment link, opens the gateway's page in
// PaymentGatewayActivity, and when the page ends on the gateway's fail page it shows the payment result (FAIL), whose
// retry button asks for a new payment link and opens the gateway again. On the success page it opens the waiting screen
// (TpayWaitingFragment), which polls the card's state until the card is paid and then opens home with the card on top;
// when the card is not confirmed in 30 seconds it shows the payment's result (SUCCESS). Without a gateway the page stays blank.
@RunWith(DeviceRunner.class)
public class PaymentGatewayActivityTest extends Steps {

    @Test
    public void theGatewaysFailPageLeadsToTheFailedResult() throws Exception {
        signInAsGuest();
        BigDecimal amount = new BigDecimal("25.00");
        GeneratePaymentLinkResponse[] link = new GeneratePaymentLinkResponse[1];
        // The response is stored into a one-element array that the lambda can write, and await
        // polls until it is set.
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).generatePaymentLink("wish-1", amount).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        // The config carries the payment, fail and success URLs that the checks below use.
        PaymentGatewayConfig config = link[0].convertToTpayDataModel(amount, "wish-1");
        Intent intent = PaymentGatewayActivity.LAUNCHER.createIntent(ApplicationProvider.getApplicationContext(), config);
        PaymentGatewayActivity activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();

        WebView page = activity.findViewById(R.id.paymentWebView);
        // The link must point at the payment address that the server publishes as a system
        // property.
        assertTrue(config.getPaymentUrl().startsWith(System.getProperty(backend.BackendServer.PAYMENT_URL)));
        assertEquals(config.getPaymentUrl(), Shadows.shadowOf(page).getLastLoadedUrl());
        // A query appended to the fail URL must still be treated as the fail page.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, config.getFailUrl() + "?reason=cancelled");

        // Read at once, with no wait: the result screen is expected to start within the
        // onPageFinished call.
        Intent result = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("app.TpayResultActivity", result.getComponent().getClassName());
        assertEquals("FAIL", result.getStringExtra("RESULT_EXTRA"));
        // Comparing the parceled extra with the original relies on PaymentGatewayConfig's equals.
        assertEquals(config, result.getParcelableExtra("TPAY_DATA_EXTRA"));
        assertTrue(activity.isFinishing());

        app.TpayResultActivity resultScreen = Robolectric.buildActivity(app.TpayResultActivity.class, result).setup().get();
        assertEquals("The payment did not go through", ((TextView) resultScreen.findViewById(R.id.header)).getText().toString());
        // The retry button is taken as the first child of the actions layout.
        Button retry = (Button) ((LinearLayout) resultScreen.findViewById(R.id.actions)).getChildAt(0);
        assertEquals("Try again", retry.getText().toString());
        retry.performClick();
        Intent[] again = new Intent[1];
        await(() -> (again[0] = Shadows.shadowOf(resultScreen).getNextStartedActivity()) != null);
        assertEquals(PaymentGatewayActivity.class.getName(), again[0].getComponent().getClassName());
        // A different payment id shows that retry asked for a new link instead of reusing the old
        // one.
        PaymentGatewayConfig retried = again[0].getParcelableExtra("TPAY_DATA_EXTRA");
        assertEquals("wish-1", retried.getWishCardId());
        assertNotEquals(config.getPaymentId(), retried.getPaymentId());
    }

    @Test
    public void withoutAGatewayThePageStaysBlank() {
        // A null config is the case with no gateway to load.
        Intent intent = PaymentGatewayActivity.LAUNCHER.createIntent(ApplicationProvider.getApplicationContext(), null);
        PaymentGatewayActivity activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        // A null last URL means the WebView was never asked to load a page.
        assertNull(Shadows.shadowOf((WebView) activity.findViewById(R.id.paymentWebView)).getLastLoadedUrl());
    }

    @Test
    public void theGatewaysSuccessPageWaitsUntilTheCardIsPaid() throws Exception {
        PaymentGatewayConfig config = openWaitingScreen("wish-2");
        // Three seconds of looper time passes while the card is still unpaid, so no screen may
        // start yet.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, Shadows.shadowOf(screen).getNextStartedActivity());  // the card is not paid yet

        // A POST to the payment URL plus "/pay" marks the card as paid on the server.
        HttpURLConnection pay = (HttpURLConnection) new URL(config.getPaymentUrl() + "/pay").openConnection();
        pay.setRequestMethod("POST");
        assertEquals(200, pay.getResponseCode());
        Intent[] next = new Intent[1];
        // Each round advances three seconds, so the polling timer fires between checks; after
        // about ten rounds the 30-second limit would start the result screen instead.
        await(() -> {
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
            return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null;
        });
        // Intents come off the queue in start order, and the card details are expected first.
        assertEquals("o.GiftCardDetailsActivity", next[0].getComponent().getClassName());  // the paid card on top
        assertEquals("wish-2", next[0].getStringExtra("giftCardId"));
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(HomeTab.YOUR_GOODIE, Shadows.shadowOf(screen).getNextStartedActivity().getSerializableExtra("SELECTED_TAB"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCardNotConfirmedInTimeShowsThePaymentsResult() throws Exception {
        openWaitingScreen("wish-3");
        // Thirty-one seconds passes the 30-second limit with the card still unconfirmed.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        Intent result = Shadows.shadowOf(screen).getNextStartedActivity();
        // An unconfirmed card still gets SUCCESS, because the gateway ended on its success page.
        assertEquals("SUCCESS", result.getStringExtra("RESULT_EXTRA"));
        app.TpayResultActivity resultScreen = Robolectric.buildActivity(app.TpayResultActivity.class, result).setup().get();
        assertEquals(resultScreen.getString(R.string.gift_cards_tpay_success_header), ((TextView) resultScreen.findViewById(R.id.header)).getText().toString());
    }

    /**
     * Set by openWaitingScreen and read by the two waiting tests; it stays null until that method
     * runs.
     */
    private FragmentContainerActivity screen;

    /** A payment link for the card, the gateway's page ending on its success page: the waiting screen that this opens. */
    private PaymentGatewayConfig openWaitingScreen(String card) throws Exception {
        // Signs in on each call, so every test that uses this method starts from a fresh guest
        // session.
        signInAsGuest();
        BigDecimal amount = new BigDecimal("40.00");
        GeneratePaymentLinkResponse[] link = new GeneratePaymentLinkResponse[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).generatePaymentLink(card, amount).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        PaymentGatewayConfig config = link[0].convertToTpayDataModel(amount, card);
        Intent intent = PaymentGatewayActivity.LAUNCHER.createIntent(ApplicationProvider.getApplicationContext(), config);
        PaymentGatewayActivity activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        WebView page = activity.findViewById(R.id.paymentWebView);
        // Finishing on the exact success URL is what starts the waiting screen.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, config.getSuccessUrl());
        Intent waiting = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), waiting.getComponent().getClassName());
        // The returned config gives callers the payment URL that is later used to mark the card
        // paid.
        screen = Robolectric.buildActivity(FragmentContainerActivity.class, waiting).setup().get();
        return config;
    }
}
