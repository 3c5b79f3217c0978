/*
 * Declares Retrofit endpoints to list the consents for a screen type and to save consent choices.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiCompletable;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConsentService {
    
    @GET("api/consent/list")
    ApiCall<ConsentListOutput> getGoodieConsents(@Query("screenType") GoodieConsentScreenType screenType);
    
    
    /**
     * Returns ApiCompletable, so the save declares no response body type.
     */
    @POST("api/consent/save")
    ApiCompletable saveGoodieConsents(@Body ConsentSaveInput consentSaveInput);
}
