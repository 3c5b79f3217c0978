/*
 * Declares one parameterless Retrofit GET on api/brands/withFlyers that returns the brands output
 * for flyers.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;

import pl.ixvenia.datasource.model.response.output.FlyerWorldBrandsOutput;

import retrofit2.http.GET;

public interface BrandsService {
    
    @GET("api/brands/withFlyers")
    ApiCall<FlyerWorldBrandsOutput> getFlyerBrands();
}
