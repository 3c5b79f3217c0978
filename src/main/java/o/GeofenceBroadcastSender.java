/*
 * Sends a JSON string of geofences as an explicit broadcast to a separate testing package.
 * sendGeofences wraps the JSON in an intent from buildIntent, whose action, target component,
 * package and extra key are fixed constants, then hands it to the stored Context. The broadcaster
 * field is a Lazy filled through GeofenceBroadcastSenderInitializer with this sender as owner.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class GeofenceBroadcastSender implements onFinishedMotionScene {
    private final Context context;
    private final Lazy broadcaster;

    public GeofenceBroadcastSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.broadcaster = getCenterY.onMessageChannelReady(getDebugMode.ICustomTabsCallback.extraCallbackWithResult(), new GeofenceBroadcastSenderInitializer(this, null, null));
    }

    @Override
    public isUsedOnShow ICustomTabsCallback() {
        return onFinishedMotionScene.extraCallback.onNavigationEvent(this);
    }

    public final void sendGeofences(String geofencesJson) {
        // A null JSON throws here before any intent is built; an empty string is sent as it is.
        Intrinsics.checkNotNullParameter(geofencesJson, "");
        this.context.sendBroadcast(updateIntent(geofencesJson));
    }

    private final Intent updateIntent(String extra) {
        return buildIntent("pl.ixvenia.geofencetesting.UPDATE_GEOFENCES", extra);
    }

    private final Intent buildIntent(String action, String extra) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Naming both the component and the package makes the broadcast explicit, so only that
        // receiver class in that package gets it.
        intent.setComponent(new ComponentName("pl.ixvenia.geofencetesting", "pl.ixvenia.geofencetesting.GoodieGeofenceCirclesBroadcastReceiver"));
        intent.putExtra("pl.ixvenia.geofencetesting.GEOFENCE_EVENT_EXTRA_JSON", extra);
        intent.setPackage("pl.ixvenia.geofencetesting");
        // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, which lets the broadcast reach the target
        // app even while it is in the stopped state.
        intent.addFlags(32);
        return intent;
    }
}
