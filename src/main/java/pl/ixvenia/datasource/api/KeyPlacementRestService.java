/*
 * Declares one Retrofit GET for key placements that sends the given string as the AdvertiserID
 * header.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.legacy.output.KeyPlacementOutput;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface KeyPlacementRestService {

    @GET("api/keyPlacements")
    Call<KeyPlacementOutput> getKeyPlacement(@Header("AdvertiserID") String header);
}
