/*
 * Declares Retrofit endpoints under api/assets for resource assets, onboarding screens,
 * interstitial ads and registration assets. Onboarding has three calls: a list of unseen items, a
 * fetch of one item by type, and a POST that marks one item seen by id. Ads follow the same
 * pattern, with a GET by placement type and a POST by ad id. Path arguments fill URL segments, and
 * query arguments are appended to the URL.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiCompletable;

import pl.ixvenia.datasource.model.core.AssetResourceType;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;
import pl.ixvenia.datasource.model.response.onboarding.OnboardingDataItem;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;
import pl.ixvenia.datasource.model.response.output.ResourceAssetOutput;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AssetsService {

    /**
     * Both arguments fill path segments, so Retrofit rejects a null name.
     */
    @GET("api/assets/resource/{type}/{name}")
    ApiCall<ResourceAssetOutput> getResourceAsset(
            @Path("type") AssetResourceType type, @Path("name") String name
    );

    @GET("api/assets/onboarding/list")
    ApiCall<UnseenOnboardings> getUnseenOnboardings();

    @GET("api/assets/onboarding/{onboardingType}")
    ApiCall<OnboardingDataItem> getOnboarding(@Path("onboardingType") String type);

    @POST("api/assets/onboarding/{onboardingId}")
    ApiCall<BaseOutput> notifySeen(@Path("onboardingId") String id);

    @GET("api/assets/ad/{placementType}")
    ApiCall<AdsInterstitial> getInterstitialAd(@Path("placementType") PlacementType type
    );

    /**
     * Returns ApiCompletable rather than ApiCall, so no response body type is declared for this
     * call.
     */
    @POST("api/assets/ad/{adId}")
    ApiCompletable markInterstitialAd(
            @Path("adId") String adId
    );

    /**
     * Retrofit leaves out a query parameter whose argument is null, so passing a null valueId
     * sends only registrationType.
     */
    @GET("api/assets/registration/get")
    ApiCall<RegistrationAssetsOutput> getRegistrationAssets(
            @Query("registrationType") IntroType registrationType,
            @Query("valueId") String valueId
    );
}
