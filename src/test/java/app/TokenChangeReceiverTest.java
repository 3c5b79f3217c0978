/*
 * Checks, under a plain Application, that the manifest sends the SDK's access-token-changed
 * broadcast, limited to this app's package, to exactly one receiver, TokenChangeReceiver. It then
 * checks that delivering that broadcast leaves the SDK uninitialized.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import start.DeviceRunner;

/**
 * Replaces the manifest's application class with the plain one, so the test starts with the SDK
 * uninitialized, which the last assertion relies on.
 */
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class TokenChangeReceiverTest {

    @Test
    public void tokenChangedBroadcastReachesTheReceiverWhichWaitsForTheSdk() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent changed = new Intent("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED").setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(changed, 0);
        assertEquals(1, receivers.size());
        assertEquals(TokenChangeReceiver.class.getName(), receivers.get(0).activityInfo.name);

        // The SDK is never initialized here: the receiver must not reach the token manager, which would throw.
        app.sendBroadcast(changed);
        // Broadcasts are delivered on the main looper, so it is run before the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FacebookSdk.isInitialized());
    }
}
