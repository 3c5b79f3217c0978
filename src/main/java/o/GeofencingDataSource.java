package o;

import core.GeofencePushRepository;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

/**
 * The geofencing endpoints as the app reads them: the pushes of the entered geofences (the push
 * worker's repository) and the geopoints near a location.
 */
public interface GeofencingDataSource extends GeofencePushRepository {
    @Override
    ResultCall<BaseOutput> generateMultiplePushes(String[] values);

    ResultSource<GeopointsOutput> getNearbyPoints(String latitude, String longitude, String cacheKey, Integer numberOfPoints);
}
