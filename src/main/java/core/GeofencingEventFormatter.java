package core;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a Google geofencing event for the log: its error code, or its transition, the ids of
 * the triggering geofences and the triggering location. A null event is "null".
 */
public final class GeofencingEventFormatter {
    public String format(GeofencingEvent event) {
        if (event == null) {
            return "null";
        }
        if (event.hasError()) {
            return "error " + event.getErrorCode();
        }
        List<String> ids = new ArrayList<>();
        if (event.getTriggeringGeofences() != null) {
            for (Geofence geofence : event.getTriggeringGeofences()) {
                ids.add(geofence == null ? null : geofence.getRequestId());
            }
        }
        return "transition " + event.getGeofenceTransition() + ", geofences " + ids + ", location " + event.getTriggeringLocation();
    }
}
