// Stands in for Play services' geofencing event (com.google.android.gms.location.GeofencingEvent): the transition that
// a geofence's intent carries, in the extras that Play services puts on it.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";
    static final String EXTRA_ERROR_CODE = "gms_error_code";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences, Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /** The event of a geofence's intent; null for none. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<Geofence> geofences = null;
        Serializable list = intent.getSerializableExtra(EXTRA_GEOFENCE_LIST);
        if (list instanceof ArrayList) {
            geofences = new ArrayList<>();
            for (Object bytes : (ArrayList<?>) list) {
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall((byte[]) bytes, 0, ((byte[]) bytes).length);
                parcel.setDataPosition(0);
                geofences.add(CircularGeofence.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
        }
        // Any transition extra passes through as it is here; Play services turns every value other
        // than enter, exit or dwell into -1.
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getIntExtra(EXTRA_TRANSITION, -1), geofences,
                intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
