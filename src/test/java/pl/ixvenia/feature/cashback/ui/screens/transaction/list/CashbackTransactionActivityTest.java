package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/** The user's cashback transactions: the pending one shows with its brand and amount. */
@RunWith(DeviceRunner.class)
public class CashbackTransactionActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();  // before the app boots: its Retrofit reads the address at start
    }

    @Test
    public void pendingTransactionIsListed() throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123").build()).build()).execute()) {
            KoinJavaComponent.<getAutoCancel>get(getAutoCancel.class).ICustomTabsService(
                    JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString());
        }
        Activity screen = Robolectric.buildActivity(CashbackTransactionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CashbackTransactionActivity.class)).setup().get();

        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "Shoe Corner", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        View row = (View) found.get(0).getParent().getParent();
        assertEquals("9.00", ((TextView) row.findViewById(pl.ixvenia.prd.R.id.cashback_operation_amount)).getText().toString());
    }
}
