/*
 * Receives HMS geofence broadcasts, turns each valid one into a GeofenceEvent and passes it to a
 * GeofenceCursorHandler. onReceive reads GeofenceData from the intent. A positive error code is
 * logged and ends processing. Otherwise the conversion type is mapped to ENTER, DWELL or EXIT. For
 * a mapped type, the unique ids of the non-null triggering geofences and the triggering location
 * go into the event, which is handed to the handler held lazily by this receiver; an unmapped type
 * is only logged.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.hms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceData;

import java.util.ArrayList;
import java.util.List;

import o.Checks;
import o.CollectionUtils;
import o.GeofenceCursorHandler;
import o.GeofenceEvent;
import o.GeofenceTransition;
import o.HandleResult;
import o.LazyFactory;
import o.LazyValue;
import o.Log;

public final class GeofenceTransitionHmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Wraps GeofenceCursorSupplier, whose invoke builds a new GeofenceCursorHandler;
     * getCursorHandler reads it through getValue.
     */
    private final LazyValue cursorHandlerLazy = LazyFactory
        .lazy(GeofenceCursorSupplier.INSTANCE);

    private GeofenceCursorHandler getCursorHandler() {
        return (GeofenceCursorHandler) cursorHandlerLazy.getValue();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(intent, "intent");

        Log.Logger logger = Log.LOGGER;
        logger.debug("Received geofencing event");

        GeofenceData geoFencingEvent = GeofenceData.getDataFromIntent(intent);
        // When the intent carries no geofence data, the event is dropped after the debug line,
        // with nothing else logged.
        if (geoFencingEvent != null) {

            // Only a positive code counts as an error; zero or negative codes go on to the
            // transition mapping.
            if (geoFencingEvent.getErrorCode() > 0) {
                logger.error(o.Checks
                    .concat("Error: ",
                        (Object) CommonStatusCodes.getStatusCodeString(geoFencingEvent.getErrorCode())));

                if (geoFencingEvent.getErrorCode() == 10200) {
                    logger.warn("Geofence not available! Google why?!");
                }

            } else {

                // Stays null unless a transition was mapped and handled, which drives the error
                // log below.
                HandleResult handled = null;

                // Map the HMS conversion type to a transition; unknown types stay null
                GeofenceTransition geofenceTransition = null;
                switch (geoFencingEvent.getConversion()) {

                    case 1:
                        geofenceTransition = GeofenceTransition.ENTER;
                        break;
                    case 4:
                        geofenceTransition = GeofenceTransition.DWELL;
                        break;
                    case 2:
                        geofenceTransition = GeofenceTransition.EXIT;
                        break;
                }

                if (geofenceTransition != null) {
                    List<Geofence> triggerGeofences = geoFencingEvent.getConvertingGeofenceList();
                    Checks.checkNotNullExpressionValue(triggerGeofences, "geoFencingEvent.convertingGeofenceList");

                    // Null geofences are skipped, so a list of three with one null yields two ids.
                    Iterable<Geofence> geofences = CollectionUtils.filterNotNull(triggerGeofences);
                    // The list is presized from the filtered geofences, with 10 passed as the
                    // fallback capacity.
                    ArrayList<String> geofenceUids =
                            new ArrayList<>(CollectionUtils.collectionSizeOrDefault(geofences, 10));
                    for (Geofence geofence : geofences) {
                        geofenceUids.add(geofence.getUniqueId());
                    }

                    Location location = geoFencingEvent.getConvertingLocation();

                    GeofenceEvent geofenceEvent = new GeofenceEvent(geofenceTransition, geofenceUids, location);
                    getCursorHandler().handle(geofenceEvent);
                    handled = HandleResult.HANDLED;
                }

                // Reached with null only for a conversion type other than 1, 2 or 4.
                if (handled == null) {
                    Log.LOGGER.error(o.Checks
                        .concat("Invalid transition type ", Integer.valueOf(geoFencingEvent.getConversion())));
                }
            }
        }
    }
}
