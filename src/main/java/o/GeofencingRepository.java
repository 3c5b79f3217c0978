/*
 * Geofencing data access that forwards each call unchanged to an injected GeofencingService. It
 * serves as both GeofencingDataSource and GeopointRepository.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

public final class GeofencingRepository implements GeofencingDataSource, GeopointRepository {
    private final GeofencingService service;

    public GeofencingRepository(GeofencingService geofencingService) {
        NullChecks.checkParameter(geofencingService, "");
        this.service = geofencingService;
    }

    @Override // o.GeofencingDataSource
    public ResultCall<BaseOutput> generateMultiplePushes(String[] values) {
        // Only the array is checked; getNearbyPoints passes its arguments through as given,
        // including nulls.
        NullChecks.checkParameter(values, "");
        return this.service.generateMultiplePushes(values);
    }

    @Override // o.GeofencingDataSource
    public ResultSource<GeopointsOutput> getNearbyPoints(String first, String second, String third, Integer number) {
        return this.service.getNearbyPoints(first, second, third, number);
    }

    @Override // o.GeopointRepository
    public GeofencingService getApi() {
        return this.service;
    }
}
