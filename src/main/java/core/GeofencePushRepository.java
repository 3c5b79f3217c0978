package core;

import o.ApiCall;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Asks the backend to send the pushes of the geofences that the user entered.
 */
public interface GeofencePushRepository {
    ApiCall<BaseOutput> generateMultiplePushes(String[] geofenceIds);
}
