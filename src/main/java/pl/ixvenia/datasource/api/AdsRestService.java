/*
 * Declares Retrofit endpoints for interstitial ads: a GET fetches an ad for a placement type, and
 * a POST marks an ad by its id.
 */
package pl.ixvenia.datasource.api;

import o.Call;
import o.Completable;

import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AdsRestService {

    @GET("api/assets/ad/{placementType}")
    Call<AdsInterstitial> getInterstitialAd(@Path("placementType") PlacementType placementType);

    @POST("api/assets/ad/{adId}")
    Completable markInterstitialAd(@Path("adId") String adId);
}
