package o;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;

/**
 * Where o.GeofenceRegistrar asks the geofencing API for the nearby geopoints; GeofencingRepository
 * holds that API.
 */
public interface GeopointRepository {
    GeofencingService getApi();
}
