package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;

import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declares one Retrofit GET for personalized flyers, paged by size and index. Both are primitive
 * ints, so they are always sent.
 */
public interface FlyersService {
    
    @GET("api/flyers/personalized")
    ApiCall<FlyerListOutput> getFlyersPersonalized(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);
}
