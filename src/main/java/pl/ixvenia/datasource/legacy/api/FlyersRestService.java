/*
 * Declares one Retrofit GET for the personalized flyer list, paged by pageSize and pageIndex; both
 * are primitive ints, so both always appear in the query.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.legacy.output.FlyerListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlyersRestService {

    @GET("api/flyers/personalized")
    setContentPadding<FlyerListOutput> getFlyersPersonalized(@Query("pageSize") int pageSize,
                                                @Query("pageIndex") int pageIndex);
}
