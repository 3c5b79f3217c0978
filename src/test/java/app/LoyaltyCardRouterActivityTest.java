package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import o.ApiUrls;
import o.getAutoCancel;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;
import start.DeviceRunner;

/** The loyalty card router: a program whose card the user holds opens the card, another one its registration. */
@RunWith(DeviceRunner.class)
public class LoyaltyCardRouterActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();  // before the app boots: its Retrofit reads the address at start
    }

    @Test
    public void registeredProgramOpensTheCardAndAnotherOneTheRegistration() throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123").build()).build()).execute()) {
            KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class).ICustomTabsService(
                    JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString());
        }

        Intent card = route("lp1");
        assertEquals(o.CardDetailsActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("lc1", card.getStringExtra("EXTRA_CARD_ID"));
        assertEquals(pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity.class.getName(),
                route("lp2").getComponent().getClassName());
    }

    private static Intent route(String programId) throws InterruptedException {
        Intent intent = new LoyaltyCardRouterActivity.Companion(null).createIntent(ApplicationProvider.getApplicationContext(), programId, ProxyMode.REGISTER);
        Activity router = Robolectric.buildActivity(LoyaltyCardRouterActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(router).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the router opened nothing for " + programId);
    }
}
