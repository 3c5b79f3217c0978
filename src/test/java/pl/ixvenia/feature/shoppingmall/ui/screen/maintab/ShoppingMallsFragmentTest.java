/*
 * Hosts ShoppingMallsFragment in a bare AppCompatActivity after signing a guest in by hand. A
 * token request supplies the tokens, the Koin session object receives them with the role and a
 * session id, and UserInformationManager restores the user id. The fragment is then committed
 * synchronously and the main looper drained until a mall name shows, with the see-all link checked
 * alongside.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.maintab;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import o.ApiUrls;
import o.getAutoCancel;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import start.DeviceRunner;
import start.Steps;

// The main screen's malls tab (o.HomeTabsAdapter's SHOPPING_MALLS page) for a signed-in guest: the malls of the backend stand-in.
@RunWith(DeviceRunner.class)
public class ShoppingMallsFragmentTest extends Steps {

    @Test
    public void mallsTabListsTheMalls() throws Exception {
        JsonObject login;
        // Requests a token for instance id device-10; the body is parsed as a JSON object holding
        // access_token and refresh_token.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token")
                .post(new FormBody.Builder().add("instanceId", "device-10").build()).build()).execute()) {
            login = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        getAutoCancel session = KoinJavaComponent.get(getAutoCancel.class);
        session.ICustomTabsService(login.get("access_token").getAsString());
        session.setDefaultImpl(login.get("refresh_token").getAsString());
        session.onRelationshipValidationResult("Guest");
        // Unlike the list test, the session here also receives guest-10 through newSession, and
        // the user id is restored only after it.
        session.newSession("guest-10");
        KoinJavaComponent.<UserInformationManager>get(UserInformationManager.class).restoreUserId(); // as the start does
        // A bare AppCompatActivity serves as host; the fragment goes into android.R.id.content.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before the loop below
        // starts searching.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ShoppingMallsFragment.newInstance()).commitNow();
        // Drains the looper until Amber Centre appears or 5000 ms of wall time pass; the
        // assertNotNull after it turns a timeout into a failure.
        for (long end = System.currentTimeMillis() + 5000; find(home.getWindow().getDecorView(), "Amber Centre") == null
                && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(find(home.getWindow().getDecorView(), "Amber Centre"));
        assertNotNull(find(home.getWindow().getDecorView(), "MALLS SEE ALL")); // the list's link to all malls
    }

    /**
     * Depth-first search returning the first TextView whose text equals the argument, or null.
     */
    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
