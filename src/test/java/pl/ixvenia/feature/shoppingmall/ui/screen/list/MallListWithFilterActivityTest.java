/*
 * Drives the malls list end to end against the HTTP API at ApiUrls.getBaseUrl(). A token request
 * for one instance id supplies the tokens handed to the Koin-provided session object, then the
 * list activity is built and its main looper drained until rows show. The helpers walk the view
 * tree: find returns the first TextView whose text matches, row climbs from it to the nearest
 * clickable ancestor, and observed asks the API for a mall's details. Clicking North Gallery's
 * heart must flip m1's isObserved on the server, and clicking River Park must start
 * ShoppingMallActivity with id m2.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import o.ApiUrls;
import o.ShoppingMallActivity;
import o.getAutoCancel;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The malls list as the malls tab opens it: the backend stand-in's malls, a mall observed with its heart, and
// on a click the mall's details screen with its name.
@RunWith(DeviceRunner.class)
public class MallListWithFilterActivityTest extends Steps {

    @Test
    public void listsTheMallsAndOpensTheChosenOne() throws Exception {
        JsonObject login;  // a guest signed in, as the start leaves the app before the malls tab
        // Posts the form field instanceId to the token endpoint; the parsed body must hold
        // access_token and refresh_token, or the get calls below return null and the test throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token")
                .post(new FormBody.Builder().add("instanceId", "device-9").build()).build()).execute()) {
            login = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // The access token, refresh token and the role string Guest all reach the session before
        // the activity is built, so anything the list loads during setup already sees them.
        getAutoCancel session = KoinJavaComponent.get(getAutoCancel.class);
        session.ICustomTabsService(login.get("access_token").getAsString());
        session.setDefaultImpl(login.get("refresh_token").getAsString());
        session.onRelationshipValidationResult("Guest");
        // createIntent gets the application context, two nulls and false; setup() drives the
        // activity through create, start and resume.
        Activity list = Robolectric.buildActivity(MallListWithFilterActivity.class,
                MallListWithFilterActivity.createIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), null, null, false)).setup().get();
        // Runs the main-looper tasks queued so far, so posted results reach the views before the
        // tree is searched.
        ShadowLooper.idleMainLooper();
        // If no TextView reads North Gallery, find returns null and row dereferences it, so the
        // test ends with a NullPointerException rather than an assertion message.
        View north = row(find(list.getWindow().getDecorView(), "North Gallery"));
        north.findViewById(R.id.mall_pin_tv).performClick(); // the heart: the guest observes the mall
        // Polls the API and drains the looper until m1 reads observed or 5000 ms of wall time
        // pass; the assertion below turns a timeout into a failure.
        for (long end = System.currentTimeMillis() + 5000; !observed(login, "m1") && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(observed(login, "m1"));
        // River Park's nearest ancestor with a click listener is its row; under Robolectric the
        // click records the activity start instead of launching it.
        row(find(list.getWindow().getDecorView(), "River Park")).performClick();

        // getNextStartedActivity pops the oldest recorded start; a null here would fail on
        // getComponent.
        Intent details = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ShoppingMallActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m2", details.getStringExtra("shoppingMallId"));
        // The recorded intent is replayed into a real ShoppingMallActivity so the mall's name can
        // be awaited there.
        Activity mall = Robolectric.buildActivity(ShoppingMallActivity.class, details).setup().get();
        for (long end = System.currentTimeMillis() + 5000; find(mall.getWindow().getDecorView(), "River Park") == null
                && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(find(mall.getWindow().getDecorView(), "River Park"));
    }

    /**
     * Climbs parent by parent until a view has a click listener; if none does, casting the root's
     * ViewParent to View throws ClassCastException.
     */
    private static View row(View view) {
        return view.hasOnClickListeners() ? view : row((View) view.getParent());
    }

    /**
     * Fetches the mall's details with the Bearer access token and reads isObserved; a missing
     * field gives null and getAsBoolean throws.
     */
    private static boolean observed(JsonObject login, String mallId) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "api/shoppingMalls/" + mallId + "/details")
                .header("Authorization", "Bearer " + login.get("access_token").getAsString()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("isObserved").getAsBoolean();
        }
    }

    /**
     * Depth-first, pre-order: the view itself is tested first, then children in index order,
     * stopping at the first match; returns null when nothing matches.
     */
    private static View find(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
