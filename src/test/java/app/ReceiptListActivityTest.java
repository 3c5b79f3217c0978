package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.gson.JsonParser;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import o.ApiUrls;
import o.getAutoCancel;

import start.DeviceRunner;

/** A loyalty card's receipts: the receipt scanned for the card shows with its shop and amount. */
@RunWith(DeviceRunner.class)
public class ReceiptListActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();  // before the app boots: its Retrofit reads the address at start
    }

    @Test
    public void receiptsOfTheCardAreListed() throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123").build()).build()).execute()) {
            KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class).ICustomTabsService(
                    JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString());
        }
        Activity screen = Robolectric.buildActivity(ReceiptListActivity.class,
                ReceiptListActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "lc1", false, null, "lp1", null)).setup().get();

        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "Fresh Market", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        ArrayList<View> amount = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(amount, "45.90", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, amount.size());
    }
}
