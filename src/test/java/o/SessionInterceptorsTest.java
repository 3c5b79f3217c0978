/*
 * Tests DeviceInfoInterceptor and ForceLogoutInterceptor together against BackendServer in a
 * Robolectric application. The App subclass answers refresh requests by posting the stored refresh
 * token and saving the new tokens, or by reporting a failure. The test logs in, stores a stale
 * access token, and records every request that reaches the network. A first 401 is refreshed and
 * retried once with the device headers, and a second 401 whose refresh token is already used up
 * clears the token and requests a logout.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session's interceptors between the app and the stand-in: DeviceInfoInterceptor sends the
 * device headers and the stored bearer token; on a 401 ForceLogoutInterceptor has the application
 * refresh the session and retries with the new token, and when no token comes back it expires the
 * session (the next screen logs out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SessionInterceptorsTest.App.class)
public class SessionInterceptorsTest {

    /** The application's part that the interceptors call; the refresh posts the stored refresh token. */
    public static class App extends SessionApp implements jumpToState {
        /**
         * Called for a refresh; it posts a refresh_token grant with the value extraCallback()
         * returns, which SessionStoreTest shows is the one last given to setDefaultImpl.
         */
        @Override
        public void registerListener(Listener listener) {
            // The store comes from the global Koin container, so it is the same instance the test
            // writes tokens into.
            getAutoCancel store = KoinJavaComponent.get(getAutoCancel.class);
            JsonObject out = post(new FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", store.extraCallback()));
            // A response without access_token, as when the refresh token was already used, is
            // reported as a failed refresh.
            if (out.has("access_token")) {
                // Both tokens are saved before onRefreshed, so the retried request finds the new
                // access token in the store.
                store.ICustomTabsService(out.get("access_token").getAsString());
                store.setDefaultImpl(out.get("refresh_token").getAsString());
                listener.onRefreshed();
            } else {
                listener.onRefreshFailed();
            }
        }

        @Override
        public String asBinder() {
            // Version text for the app; the test expects it in the Version header.
            return "5.2.0";
        }
    }

    @After
    public void stopContainer() {
        // ModuleInitializer.init starts the global Koin container, and it is stopped so the next
        // test can start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void staleTokenIsRefreshedOnceAndAFailedRefreshExpiresTheSession() throws Exception {
        BackendServer.start();
        App app = (App) RuntimeEnvironment.getApplication();
        ModuleInitializer.init(app);
        // The device id is set after init; the first request's DeviceId header shows it was read
        // when the request was made.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        getAutoCancel store = KoinJavaComponent.get(getAutoCancel.class);
        JsonObject login = post(new FormBody.Builder().add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123"));
        // A stale access token with a valid refresh token makes the first call get a 401 that a
        // refresh can mend.
        store.ICustomTabsService("stale-token");
        store.setDefaultImpl(login.get("refresh_token").getAsString());

        // A network interceptor sees each request that actually goes out, so the retry made after
        // a refresh is recorded too.
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DeviceInfoInterceptor(app, store))
                .addInterceptor(new ForceLogoutInterceptor(app))
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        try (Response response = client.newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "api/v2/users/get").build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("anna@example.com"));
        }
        // Two sent requests means one attempt with the stale token and exactly one retry.
        assertEquals(2, sent.size());
        assertEquals("Bearer stale-token", sent.get(0).header("Authorization"));
        // The retry carries the token that the refresh saved in the store.
        assertEquals("Bearer " + store.ICustomTabsService$Stub(), sent.get(1).header("Authorization"));
        assertEquals("device-7", sent.get(0).header("DeviceId"));
        assertEquals("5.2.0", sent.get(0).header("Version"));
        assertEquals("Android", sent.get(0).header("Platform"));
        // A successful refresh must not request a logout.
        assertFalse(app.isLogoutRequested());

        // the refresh token was used up by the refresh: the next 401 can't be mended
        store.ICustomTabsService("stale-again");
        // The old refresh token is stored again, but the earlier refresh used it up, so this
        // refresh gets no access token.
        store.setDefaultImpl(login.get("refresh_token").getAsString());
        try (Response response = client.newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "api/v2/users/get").build()).execute()) {
            // With the refresh failed, the 401 reaches the caller.
            assertEquals(401, response.code());
        }
        // The failed refresh leaves the stored access token empty, and a logout is requested.
        assertEquals("", store.ICustomTabsService$Stub());
        assertTrue(app.isLogoutRequested());
    }

    /**
     * Posts a form to the token endpoint with a plain client without the interceptors and returns
     * the JSON body; IOException is wrapped so callers such as registerListener need no throws
     * clause.
     */
    static JsonObject post(FormBody.Builder form) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
