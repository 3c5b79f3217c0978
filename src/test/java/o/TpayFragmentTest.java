/*
 * Requests a payment link from the REST service, converts it to a PaymentGatewayConfig and hosts
 * TpayFragment in a FragmentContainerActivity. The first test follows the started payment activity
 * to its WebView, finishes the page on the success URL and hands RESULT_OK back to the host. It
 * then checks the waiting screen's arguments, and a second host that receives RESULT_CANCELED must
 * start the failed result and finish. The second test recreates the host and drains its queue of
 * started-for-result intents to check that the payment activity is not started again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import start.DeviceRunner;
import start.Steps;

// The Tpay payment: TpayFragment hands the card's payment link to the Tpay SDK's payment screen (its stand-in shows the
// gateway stand-in's page); a payment that ends on the success address goes on to the waiting screen, a cancelled one to
// the failed result.
@RunWith(DeviceRunner.class)
public class TpayFragmentTest extends Steps {

    @Test
    public void thePaymentScreensResultLeadsOn() throws Exception {
        signInAsGuest();
        // A one-element array lets the subscribe lambda store the response; await polls it because
        // the call completes asynchronously.
        GeneratePaymentLinkResponse[] link = new GeneratePaymentLinkResponse[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).generatePaymentLink("wish-t", new BigDecimal("30")).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        // The same amount and wish id are used for both the request and the conversion.
        PaymentGatewayConfig config = link[0].convertToTpayDataModel(new BigDecimal("30"), "wish-t");

        // The host's shadow keeps the intents it started, and the first one started for a result
        // is the payment screen.
        ShadowActivity host = Shadows.shadowOf(open(config));
        Intent tpay = host.getNextStartedActivityForResult().intent;
        // The payment URL travels under EXTRA_TPAY_PAYMENT, and the payment activity is then built
        // from this exact intent.
        assertEquals(config.getPaymentUrl(), tpay.getStringExtra("EXTRA_TPAY_PAYMENT"));
        CustomTabsServiceConnection payment = Robolectric.buildActivity(CustomTabsServiceConnection.class, tpay).setup().get();
        // The WebView is taken as the first child of the content frame, so the payment activity's
        // layout must put it there.
        WebView page = (WebView) ((android.view.ViewGroup) payment.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(config.getPaymentUrl(), Shadows.shadowOf(page).getLastLoadedUrl());
        // Calling the client's onPageFinished with the success URL makes the page appear to reach
        // that address without loading anything.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, config.getSuccessUrl());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(payment).getResultCode());
        // The shadow does not pass results between activities, so the payment's RESULT_OK is
        // delivered to the host by hand, using the same intent.
        host.receiveResult(tpay, Activity.RESULT_OK, null);
        Intent waiting = host.getNextStartedActivity();
        assertEquals(TpayWaitingFragment.class, waiting.getSerializableExtra("FRAGMENT_CLASS"));
        // Compared with equals, so the waiting screen must receive a config with the same values
        // as the one built above.
        assertEquals(config, waiting.getBundleExtra("FRAGMENT_ARGS").getParcelable("TPAY_DATA_EXTRA"));

        // The cancel path uses a fresh host, because the first one has already moved on to the
        // waiting screen.
        FragmentContainerActivity second = open(config);
        ShadowActivity again = Shadows.shadowOf(second);
        // The payment intent is taken from the new host's queue and answered with RESULT_CANCELED
        // and no data.
        again.receiveResult(again.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Intent failed = again.getNextStartedActivity();
        assertEquals("app.TpayResultActivity", failed.getComponent().getClassName());
        assertEquals("FAIL", failed.getStringExtra("RESULT_EXTRA"));
        // After starting the failed result, the host closes itself.
        assertTrue(second.isFinishing());
    }

    // Turned while the payment screen is up, the screen under it opens no second payment screen.
    @Test
    public void aRecreatedScreenStartsNoSecondPayment() throws Exception {
        signInAsGuest();
        GeneratePaymentLinkResponse[] link = new GeneratePaymentLinkResponse[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).generatePaymentLink("wish-r", new BigDecimal("30")).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        // The arguments come from the fragment's own factory, so the host builds TpayFragment from
        // the same bundle.
        Bundle args = TpayFragment.Companion.newInstance(link[0].convertToTpayDataModel(new BigDecimal("30"), "wish-r")).getArguments();
        ActivityController<FragmentContainerActivity> host = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), TpayFragment.class, args)).setup();
        // Taking this first for-result start off the queue means anything found after recreate()
        // was started by the new instance.
        assertEquals(CustomTabsServiceConnection.class.getName(),
                Shadows.shadowOf(host.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // recreate() destroys and rebuilds the activity, as a configuration change would.
        host.recreate();
        ShadowActivity.IntentForResult started;
        // Drains every remaining for-result start. The loop ends on null, so it also passes when
        // nothing was started at all.
        while ((started = Shadows.shadowOf(host.get()).getNextStartedActivityForResult()) != null) {
            assertNotEquals(CustomTabsServiceConnection.class.getName(), started.intent.getComponent().getClassName());
        }
    }

    /**
     * Builds a host for a new TpayFragment with the given config and runs it through setup, after
     * which the payment screen is the next activity started for a result.
     */
    private static FragmentContainerActivity open(PaymentGatewayConfig config) {
        Bundle args = TpayFragment.Companion.newInstance(config).getArguments();
        Intent intent = FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), TpayFragment.class, args);
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }
}
