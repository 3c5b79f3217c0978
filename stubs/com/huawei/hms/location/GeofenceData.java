// Stand-in: Huawei HMS Location's GeofenceData (not served here): the geofence event that a
// broadcast delivers. Geofencing is the device's work; this one reads the event that whoever sends
// the broadcast (a test, or the start) puts on the intent: the int extras "errorCode" and
// "conversion" (1 enter, 2 exit, 4 dwell), the string list "geofenceIds" and the Location "location".
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class GeofenceData {
    private final Intent intent;

    private GeofenceData(Intent intent) {
        this.intent = intent;
    }

    public static GeofenceData getDataFromIntent(Intent intent) {
        return intent == null ? null : new GeofenceData(intent);
    }

    public int getErrorCode() {
        return intent.getIntExtra("errorCode", 0);
    }

    public int getConversion() {
        return intent.getIntExtra("conversion", -1);
    }

    public List<Geofence> getConvertingGeofenceList() {
        List<Geofence> geofences = new ArrayList<>();
        ArrayList<String> ids = intent.getStringArrayListExtra("geofenceIds");
        if (ids != null) {
            for (String id : ids) {
                geofences.add(new Geofence(id));
            }
        }
        return geofences;
    }

    public Location getConvertingLocation() {
        return intent.getParcelableExtra("location");
    }
}
