/*
 * Declares one Retrofit GET for personalized flyers, paged by pageSize and pageIndex; both are
 * ints, so both are always in the query.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlyersRestService {

    @GET("api/flyers/personalized")
    Call<FlyerListOutput> getFlyersPersonalized(@Query("pageSize") int pageSize,
                                                @Query("pageIndex") int pageIndex);
}
