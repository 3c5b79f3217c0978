/*
 * Parameterless GET whose returned Call must be executed or enqueued to fetch mall additional
 * services.
 */
package pl.ixvenia.datasource.api.rest.category;

import pl.ixvenia.datasource.model.response.output.MallAdditionalServicesOutput;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MallAdditionalServicesService {
    @GET("api/mallAdditionalServices")
    Call<MallAdditionalServicesOutput> getMallAdditionalServices();
}
