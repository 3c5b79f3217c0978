/*
 * Answers a request from the testing package for the currently registered geofences. On an intent
 * with that action it reads the geofence JSON from the repository and broadcasts it back through
 * GeofenceBroadcastSender. Both collaborators are Lazy fields filled by their own initializers
 * with this receiver as owner, and their values are read only inside the matching branch.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class GeofenceQueryReceiver extends BroadcastReceiver implements onFinishedMotionScene {
    private final Lazy geofenceBroadcastSender = getCenterY.onMessageChannelReady(getDebugMode.ICustomTabsCallback.extraCallbackWithResult(), new GeofenceQuerySenderInitializer(this, null, null));
    private final Lazy geofenceRepository = getCenterY.onMessageChannelReady(getDebugMode.ICustomTabsCallback.extraCallbackWithResult(), new GeofenceQueryRepositoryInitializer(this, null, null));

    @Override
    public isUsedOnShow ICustomTabsCallback() {
        return onFinishedMotionScene.extraCallback.onNavigationEvent(this);
    }

    private final GeofenceRepository getGeofenceRepository() {
        return (GeofenceRepository) this.geofenceRepository.getValue();
    }

    private final GeofenceBroadcastSender getGeofenceBroadcastSender() {
        return (GeofenceBroadcastSender) this.geofenceBroadcastSender.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(intent, "");
        // Logged for every intent, before the action is checked.
        DataBindingUtil.onNavigationEvent.extraCallback("Received geofence testing app init action");
        // Any other action, including a null one, ends here after the log line.
        if (Intrinsics.areEqual((Object) intent.getAction(), "pl.ixvenia.geofencetesting.GET_CURRENTLY_REGISTERED_GEOFENCES")) {
            // The JSON is read first, so on the first request the repository is resolved before
            // the sender.
            String geofencesJson = getGeofencesJson();
            getGeofenceBroadcastSender().sendGeofences(geofencesJson);
        }
    }

    private final String getGeofencesJson() {
        return getGeofenceRepository().getGeofencesJson();
    }
}
