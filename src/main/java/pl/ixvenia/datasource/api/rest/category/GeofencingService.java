/*
 * Declares Retrofit endpoints for fetching nearby geo points and for generating pushes for a set
 * of ids.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiSingle;

import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.GeopointsOutput;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GeofencingService {

    /**
     * The coordinates are sent as Latitude and Longitude request headers, not as query parameters.
     * A null cacheKey or numberOfPoints is left out of the URL.
     */
    @GET("api/geofencing/nearbyGeoPoints")
    ApiCall<GeopointsOutput> getNearbyPoints(
            @Header("Latitude") String latitude,
            @Header("Longitude") String longitude,
            @Query("cacheKey") String cacheKey,
            @Query("numberOfPoints") Integer numberOfPoints
    );

    
    /**
     * Retrofit repeats the input query parameter once for each element of the array.
     */
    @GET("api/geofencing/generateMultiplePushes")
    ApiSingle<BaseOutput> generateMultiplePushes(@Query("input") String[] ids);
}
