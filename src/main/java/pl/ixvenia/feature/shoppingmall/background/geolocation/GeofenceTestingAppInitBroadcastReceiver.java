/*
 * Answers the GET_CURRENTLY_REGISTERED_GEOFENCES broadcast by reading a string from the
 * testing-app object and handing it to the reporter. Both collaborators, an isBlocked and a
 * setTextMetricsParams, come from delegates built from the testingAppLazy and reporterLazy
 * classes, with this receiver as container. Each intent is logged before its action is checked,
 * and other actions go no further.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.MotionWidget$Motion;
import o.MotionWidget$PropertySet;
import o.addIfNotNull;
import o.drawPathCartesian;
import o.isBlocked;
import o.isInteractionEnabled;
import o.onViewRemoved;
import o.performOptionsItemSelected;
import o.setTextMetricsParams;

public final class GeofenceTestingAppInitBroadcastReceiver extends BroadcastReceiver implements onViewRemoved {
    /**
     * Both delegates take null qualifier and parameters; testingApp and reporter read them through
     * getValue and cast the result.
     */
    private final MotionWidget$PropertySet reporterLazy$delegate = MotionWidget$Motion.extraCallbackWithResult(drawPathCartesian.extraCallbackWithResult.onMessageChannelReady(), new GeofenceTestingAppInitBroadcastReceiver$reporterLazy(this, null, null));
    private final MotionWidget$PropertySet testingAppLazy$delegate = MotionWidget$Motion.extraCallbackWithResult(drawPathCartesian.extraCallbackWithResult.onMessageChannelReady(), new GeofenceTestingAppInitBroadcastReceiver$testingAppLazy(this, null, null));

    @Override
    public isInteractionEnabled onMessageChannelReady() {
        return onViewRemoved.ICustomTabsCallback.ICustomTabsCallback(this);
    }

    private final isBlocked testingApp() {
        return (isBlocked) this.testingAppLazy$delegate.getValue();
    }

    private final setTextMetricsParams reporter() {
        return (setTextMetricsParams) this.reporterLazy$delegate.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        addIfNotNull.onMessageChannelReady(context, "context");
        addIfNotNull.onMessageChannelReady(intent, "intent");
        performOptionsItemSelected.extraCallback.extraCallback("Received geofence testing app init action");
        // Only this action triggers a report, and the string from registeredGeofences reaches the
        // reporter unchanged.
        if (addIfNotNull.onMessageChannelReady((Object) intent.getAction(), (Object) "pl.ixvenia.geofencetesting.GET_CURRENTLY_REGISTERED_GEOFENCES")) {
            String geofences = registeredGeofences();
            reporter().onMessageChannelReady(geofences);
        }
    }

    /**
     * Returns the testing-app object's string as is, with nothing added here.
     */
    private final String registeredGeofences() {
        return testingApp().onMessageChannelReady();
    }
}
