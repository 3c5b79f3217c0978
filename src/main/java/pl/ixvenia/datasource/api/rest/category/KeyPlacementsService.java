/*
 * Declares one Retrofit GET for key placements, which passes the advertiser id as the AdvertiserID
 * request header.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;

import pl.ixvenia.datasource.model.legacy.output.KeyPlacementOutput;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface KeyPlacementsService {
    @GET("api/keyPlacements")
    ApiCall<KeyPlacementOutput> getKeyPlacement(@Header("AdvertiserID") String advertiserId);
    
}
