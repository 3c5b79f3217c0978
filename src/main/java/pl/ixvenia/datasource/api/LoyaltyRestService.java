/*
 * Declares Retrofit GETs for loyalty programs the user can still join and for whether the user has
 * a registered card for a program.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The available-programs path starts with a slash, so Retrofit resolves it from the host root
 * instead of appending it to the base URL's path. The card check below has no leading slash.
 */
public interface LoyaltyRestService {

    /**
     * This get list of available loyalty programs that user haven't registered yet
     */
    @GET("/api/v8/loyaltyProgram/user/program/available")
    Call<LoyaltyProgramListOutput> getSuggestedUserPrograms(@Query("filterList") FilterInput filterList,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("sortBy") LoyaltySortingType sortType,
                                                            @Query("onlyOneSection") boolean onlyOneSection);

    /**
     * A null programId makes Retrofit reject the call, because path values may not be null.
     */
    @GET("api/v7/loyaltyProgram/registration/userHasCard/{programId}")
    Call<HasRegisteredCard> hasRegisteredCardForProgram(@Path("programId") String programId);
}
