package common;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.onboarding.UnseenOnboardings;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The consent and onboarding endpoints of the REST API that common.UserRepository calls.
 */
public interface ConsentApi {

    @GET("api/assets/onboarding/list")
    AsyncResponse<UnseenOnboardings> fetchUnseenOnboardings();

    @POST("api/consent/save")
    Completion postConsents(@Body ConsentSaveInput consentSaveInput);
}
