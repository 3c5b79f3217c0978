package o;

import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

/**
 * The geofencing as o.GeofenceRegistrar gives it: registration from a fresh location, from the
 * stored one or from the last known one, each ending in a GeofenceCallback result, and listeners of
 * the registered geopoints. The workers and the location step ask for it as core.GeofenceManager,
 * whose listener hears the same result under its own names.
 */
public interface GeofenceManager extends core.GeofenceManager {
    void registerGeofences(GeofenceCallback callback);

    void updateGeofences(GeofenceCallback callback);

    void updateGeofencesFromLastLocation(GeofenceCallback callback);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    @Override
    default void registerGeofences(core.GeofenceUpdateListener listener) {
        registerGeofences((GeofenceCallback) result -> listener.onUpdateFinished(result.toStatus()));
    }

    @Override
    default void refreshLocation(core.GeofenceUpdateListener listener) {
        updateGeofencesFromLastLocation(result -> listener.onUpdateFinished(result.toStatus()));
    }

    interface Listener {
        void onGeofencesRegistered(GeopointsOutput output);

        void onGeofencesRegistrationFailed();
    }
}
