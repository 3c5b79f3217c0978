/*
 * Turns a Google geofencing broadcast into a GeofenceTransitionInfo and passes it to a
 * GeofenceTransitionHandler held in a LazyValue. onReceive parses the intent with
 * GeofencingEvent.fromIntent, logs the raw event and then branches. A null event or an event with
 * an error is only logged. A recognised transition type is mapped to the core GeofenceTransition
 * enum, and an unrecognised type is logged. For a recognised transition, it collects the request
 * ids of the non-null triggering geofences and the triggering location before calling the handler.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

import core.CollectionUtils;
import core.GeofenceTransition;
import core.GeofenceTransitionHandler;
import core.GeofenceTransitionInfo;
import core.GeofencingEventFormatter;
import core.LazyValue;
import core.LazyValues;
import core.Logger;
import core.NullChecks;

/**
 * Receives broadcasts and handles them as Google geofence events.
 */
public final class GeofenceTransitionBroadcastReceiver extends BroadcastReceiver {

    /**
     * The handler comes from the HandlerFactory INSTANCE and is read only on the
     * recognised-transition path. Broadcasts that are null, in error or of unknown type therefore
     * never ask for it.
     */
    private final LazyValue transitionHandler = LazyValues.create(
            GeofenceTransitionBroadcastReceiver$HandlerFactory.INSTANCE);

    private GeofenceTransitionHandler getTransitionHandler() {
        return (GeofenceTransitionHandler)transitionHandler.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(intent, "");
        GeofenceTransition geofenceTransitionEnum;
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);

        // This log runs before the null check, so when fromIntent returns null, both concat and
        // the formatter are handed null.
        Logger.Companion.debug(
                NullChecks.concat("GEOFENCING: Step 2: Google geofence event received: event type: ",
                        (event == null) ? null : event.getGeofenceTransition()) + " / "
                        + new GeofencingEventFormatter().format(event));

        if (event != null) {
            if (event.hasError()) {
                // An error event ends here: no transition is mapped and the handler is not called,
                // whatever the code is.
                int errorCode = event.getErrorCode();
                String errorMessage = GeofenceStatusCodes.getStatusCodeString(errorCode);
                Logger.Companion.debug(
                        NullChecks.concat("GEOFENCING: Step 2:  -> Google geofence event has error: ", errorMessage));

                // event not available
                if (errorCode == 1000) {
                    Logger.Companion.debug("GEOFENCING: Step 2:  -> Google geofence event not available! why?!");
                }

            } else {

                // Only ENTER, EXIT and DWELL map to an enum value. Any other code leaves
                // geofenceTransitionEnum null, which skips the handler and leads to the
                // invalid-type log below.
                int transitionType = event.getGeofenceTransition();
                switch (transitionType) {
                    case Geofence.GEOFENCE_TRANSITION_ENTER:
                        geofenceTransitionEnum = GeofenceTransition.ENTER;
                        break;

                    case Geofence.GEOFENCE_TRANSITION_EXIT:
                        geofenceTransitionEnum = GeofenceTransition.EXIT;
                        break;

                    case Geofence.GEOFENCE_TRANSITION_DWELL:
                        geofenceTransitionEnum = GeofenceTransition.DWELL;
                        break;

                    default:
                        geofenceTransitionEnum = null;
                }

                if (geofenceTransitionEnum != null) {
                    Logger.Companion.debug(
                        NullChecks.concat("GEOFENCING: Step 2:  -> Google geofence event is ok: ", geofenceTransitionEnum));

                    List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
                    NullChecks.checkExpression(triggeringGeofences, "");

                    // Null entries are dropped before ids are read, and the ids keep the iteration
                    // order of the remaining geofences. The list's initial capacity comes from
                    // sizeOrDefault, which is given 10 as its fallback.
                    Iterable<Geofence> nonNullGeofences = (Iterable<Geofence>)CollectionUtils.filterNotNull((Iterable)triggeringGeofences);
                    List<String> triggeredGeoFenceIds = new ArrayList<>(
                            CollectionUtils.sizeOrDefault(nonNullGeofences, 10));

                    for (Geofence geofence : nonNullGeofences) {
                        triggeredGeoFenceIds.add(geofence.getRequestId());
                    }

                    Location triggeringLocation = event.getTriggeringLocation();


                    GeofenceTransitionInfo info = new GeofenceTransitionInfo(
                            geofenceTransitionEnum, triggeredGeoFenceIds, triggeringLocation);
                    getTransitionHandler().handle(info);
                }

                // This is a separate check rather than an else, but it can only be true after the
                // default branch of the switch.
                if (geofenceTransitionEnum == null) {
                    Logger.Companion.debug(NullChecks.concat(
                            "GEOFENCING: Step 2: Google geofence event has invalid transition type ", event.getGeofenceTransition()));
                }
            }
        } else {
            Logger.Companion.debug("GEOFENCING: Step 2:  -> Google geofence event is null");
        }
    }
}
