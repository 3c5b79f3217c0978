/*
 * Submits a payment through BlikClient to a local backend server and waits for its callback. The
 * pay helper fills a BlikPaymentContext and stores what either callback receives in an
 * AtomicReference. It then polls that reference, so each test checks the outcome's type: a
 * BlikResponse on success, or a ResponseBody holding the server's error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;
import internal.BlikResponse;

import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A BLIK payment through the app's gateway client, against the stand-in gateway. The client uses
 * no Android API, and Retrofit answers it on OkHttp's threads off Android.
 */
public class BlikClientTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, before any test sends a request.
        BackendServer.start();
    }

    private static Object pay(String code, String amount) throws Exception {
        BlikPaymentContext context = new BlikPaymentContext();
        context.merchantId = "merchant-1";
        context.token = "merchant-token";
        context.amount = amount;
        AtomicReference<Object> outcome = new AtomicReference<>();
        // A refused order arrives through onResult as a ResponseBody, not through onError, which
        // is why onResult takes an Object.
        BlikClient.getInstance().submit(code, context, new BlikCallback<BlikResponse>() {
            @Override
            public void onResult(Object result) {
                outcome.set(result);
            }

            @Override
            public void onError(Throwable error) {
                outcome.set(error);
            }
        });
        // Polls every 10 ms for up to 10 seconds, since the callback runs on another thread. On
        // timeout the outcome stays null, and the instanceof check fails with the message "null".
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return outcome.get();
    }

    @Test
    public void anOrderIsCreatedAndPaid() throws Exception {
        Object result = pay("123456", "25.00");
        assertTrue(String.valueOf(result), result instanceof BlikResponse);
    }

    @Test
    public void aRefusedOrderEndsWithItsErrorBody() throws Exception {
        // A non-numeric amount, twenty, makes the server refuse the order.
        Object result = pay("123456", "twenty");
        assertTrue(String.valueOf(result), result instanceof ResponseBody);
        // string() reads the whole error body once; the server's JSON message is compared as it
        // stands.
        assertEquals("{\"error\":\"an order needs a merchantId and an amount\"}", ((ResponseBody) result).string());
    }
}
