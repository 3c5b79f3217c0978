package o;

import android.content.Context;
import android.content.SharedPreferences;

import app.LocationInfo;
import app.UserLocationStore;

import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

/**
 * The geofences that o.GeofenceRegistrar registered last, for the geofence testing tools
 * (GeofenceQueryReceiver, GeofenceMapActivity): a listener of the registrar that keeps each
 * registered GeopointsOutput as JSON, with its main circle's centre at the location it was
 * registered for and the time of the registration.
 */
public final class GeofenceRepository implements GeofenceManager.Listener {
    private final SharedPreferences preferences;
    private final UserLocationStore locationStore;

    public GeofenceRepository(Context context, UserLocationStore locationStore) {
        this.preferences = context.getSharedPreferences("geofence_testing", Context.MODE_PRIVATE);
        this.locationStore = locationStore;
    }

    /** The JSON of the last registered geofences; empty before any registration. */
    public String getGeofencesJson() {
        return preferences.getString("registered_geofences", "");
    }

    @Override
    public void onGeofencesRegistered(GeopointsOutput output) {
        LocationInfo location = locationStore.getSavedLocation();
        if (!location.isEmpty()) {
            output.setMainCircleLatitude(Double.parseDouble(location.getLatitude()));
            output.setMainCircleLongitude(Double.parseDouble(location.getLongitude()));
        }
        output.setRegistrationTimestamp(System.currentTimeMillis());
        preferences.edit().putString("registered_geofences", new fixDrawable().ICustomTabsCallback(output)).apply();
    }

    @Override
    public void onGeofencesRegistrationFailed() {
    }
}
