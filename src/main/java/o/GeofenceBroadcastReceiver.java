/*
 * Broadcast receiver whose onReceive only logs that it is ignoring the event because the build is
 * not a debug build, so receiving an intent changes no geofence state. It also holds a geofence
 * repository in a Lazy, built by GeofenceBroadcastReceiverInitializer with this receiver as the
 * component owner. A private helper reads an action name and a geofence id from a simulate
 * intent's extras and marks that geofence entered or exited through the repository.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class GeofenceBroadcastReceiver extends BroadcastReceiver implements onFinishedMotionScene {
    public static final Marker MARKER = new Marker(null);
    /**
     * No qualifier and no parameter supplier are given, so the repository is looked up by its
     * class alone when the Lazy's value is read.
     */
    private final Lazy geofenceManager = getCenterY.onMessageChannelReady(getDebugMode.ICustomTabsCallback.extraCallbackWithResult(), new GeofenceBroadcastReceiverInitializer(this, null, null));

    @Override
    public isUsedOnShow ICustomTabsCallback() {
        return onFinishedMotionScene.extraCallback.onNavigationEvent(this);
    }

    private final app.GeofenceRepository getGeofenceManager() {
        return (app.GeofenceRepository) this.geofenceManager.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        // The intent is never inspected; the not-null checks above still throw for a null context
        // or intent before this log line.
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Not DEBUG build, ignoring");
        return;
    }

    private void handleSimulatedEvent(Intent intent) {
        // Intents with any other action, or a null action, fall through with no log line and no
        // repository call.
        if (Intrinsics.areEqual((Object) intent.getAction(), "pl.ixvenia.feature.shoppingmall.background.debug.ActualGalleryChangeReceiver.SIMULATE_SHM")) {
            String action = intent.getStringExtra("ACTION");
            String geofenceId = intent.getStringExtra("GEOFENCE_ID");
            DataBindingUtil.onNavigationEvent.extraCallback("Action: " + action + " with geofenceId: " + geofenceId);
            // Both comparisons accept a null ACTION extra, which ends in the "Unknown action"
            // branch; a null GEOFENCE_ID is passed on to the repository as it is.
            if (Intrinsics.areEqual((Object) action, "onEnterGeofence")) {
                // Each branch builds an operation from the repository and runs it at once with
                // execute().
                getGeofenceManager().markEntered(geofenceId).execute();
            } else if (Intrinsics.areEqual((Object) action, "onLeaveGeofence")) {
                getGeofenceManager().markExited(geofenceId).execute();
            } else {
                DataBindingUtil.onNavigationEvent.extraCallback("Unknown action");
            }
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
