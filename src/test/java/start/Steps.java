package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;
import pl.ixvenia.prd.R;
import timber.log.Timber;

/**
 * What the app's tests share: the backend stand-in runs before the app boots, the app's Koin stops after
 * each test (a device boots one process; here the next test boots again), and the steps they take.
 */
public abstract class Steps {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();  // before the app boots: its Retrofit reads the address at start
    }

    @After
    public void stopContainer() {
        ShadowLooper.idleMainLooper();  // the click debounce that a last click set is shared app-wide: let it end here
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Lets the app run until the condition holds; fails after about 10 seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("the screen did not get there");
    }

    /** The launcher's "Continue as a guest", once it shows: the screen that the guest login opens. */
    protected static Intent signInAsGuest(Activity launcher) throws InterruptedException {
        await(() -> launcher.findViewById(R.id.guestLoginButton) != null);
        launcher.findViewById(R.id.guestLoginButton).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(launcher).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The guest login from the launcher as the app starts it, the notification prompt answered yes. */
    protected static Intent signInAsGuest() throws InterruptedException {
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return signInAsGuest(Robolectric.buildActivity(PersonalizationActivity.class).setup().get());
    }

    /** The user's login at the backend stand-in: the app keeps the access token it gives. */
    protected static void signIn(String user, String password) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(o.ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", user).add("password", password).build()).build()).execute()) {
            KoinJavaComponent.<o.getAutoCancel>get(o.getAutoCancel.class).ICustomTabsService(
                    JsonParser.parseString(response.body().string()).getAsJsonObject().get("access_token").getAsString());
        }
    }

    /** The analytics events that go out from here on, as the Firebase tracker logs them ("... name: loylty_cardOpen ..."). */
    protected static List<String> sentEvents() {
        List<String> sent = new CopyOnWriteArrayList<>();
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                sent.add(message);
            }
        });
        return sent;
    }
}
