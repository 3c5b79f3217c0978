/*
 * Receives broadcasts and checks that context and intent are present, then runs an early-return
 * check on the performOptionsItemSelected logger. Below that check, an intent with the
 * SIMULATE_SHM action has its ACTION extra matched against onEnterGeofence and onLeaveGeofence,
 * and its GEOFENCE_ID extra goes to the matching controller method. The controller is a
 * setPermissionCompatDelegate read through a delegate built from
 * ActualGalleryChangeReceiver$GeofenceControllerLazy.
 */
package pl.ixvenia.feature.shoppingmall.background.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.MotionWidget$Motion;
import o.MotionWidget$PropertySet;
import o.addIfNotNull;
import o.calcWave;
import o.drawPathCartesian;
import o.isInteractionEnabled;
import o.onViewRemoved;
import o.performOptionsItemSelected;
import o.setPermissionCompatDelegate;

public final class ActualGalleryChangeReceiver extends BroadcastReceiver implements onViewRemoved {
    public static final Companion Companion = new Companion(null);
    /**
     * Built with this receiver as container; geofenceController reads the value with getValue and
     * casts it.
     */
    private final MotionWidget$PropertySet geofenceControllerLazy$delegate = MotionWidget$Motion.extraCallbackWithResult(drawPathCartesian.extraCallbackWithResult.onMessageChannelReady(), new ActualGalleryChangeReceiver$GeofenceControllerLazy(this, null, null));

    @Override
    public isInteractionEnabled onMessageChannelReady() {
        return onViewRemoved.ICustomTabsCallback.ICustomTabsCallback(this);
    }

    private final setPermissionCompatDelegate geofenceController() {
        return (setPermissionCompatDelegate) this.geofenceControllerLazy$delegate.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        addIfNotNull.onMessageChannelReady(context, "context");
        addIfNotNull.onMessageChannelReady(intent, "intent");
        performOptionsItemSelected.onMessageChannelReady logger = performOptionsItemSelected.extraCallback;

        logger.ICustomTabsCallback("Not DEBUG build, ignoring");
        if (logger != null) {
            return;
        }
        // Only intents with exactly this action string have their extras read.
        if (addIfNotNull.onMessageChannelReady((Object) intent.getAction(), (Object) "pl.ixvenia.feature.shoppingmall.background.debug.ActualGalleryChangeReceiver.SIMULATE_SHM")) {
            String stringExtra = intent.getStringExtra("ACTION");
            String stringExtra2 = intent.getStringExtra("GEOFENCE_ID");

            // getStringExtra gives null for an extra the sender omitted, and the values are logged
            // as received.
            logger.extraCallback("Action: " + stringExtra + " with geofenceId: " + stringExtra2);
            if (addIfNotNull.onMessageChannelReady((Object) stringExtra, (Object) "onEnterGeofence")) {
                // Each branch passes the id to a different controller method and then calls l_ on
                // what it returns.
                geofenceController().onMessageChannelReady(stringExtra2).l_();
            } else if (addIfNotNull.onMessageChannelReady((Object) stringExtra, (Object) "onLeaveGeofence")) {
                geofenceController().extraCallbackWithResult(stringExtra2).l_();
            } else {
                logger.extraCallback("Unknown action");
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its calcWave argument and delegates to the private constructor; the static
         * Companion field passes null here.
         */
        public Companion(calcWave defaultConstructorMarker) {
            this();
        }
    }
}
