/*
 * Declares Retrofit calls for loyalty programs: a paged, filtered and sorted list of programs
 * available to the user, and a check of whether the user has a registered card for one program.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoyaltyRestService {

    /**
     * Because of the leading slash, Retrofit resolves this path against the host root and drops
     * any path on the base URL, while the relative path below keeps it. By default sortBy is sent
     * as its enum name, and onlyOneSection as true or false.
     */
    @GET("/api/v8/loyaltyProgram/user/program/available")
    setContentPadding<LoyaltyProgramListOutput> getSuggestedUserPrograms(@Query("filterList") FilterInput filter,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("sortBy") LoyaltySortingType sortBy,
                                                            @Query("onlyOneSection") boolean onlyOneSection);

    /**
     * Retrofit URL-encodes programId into the path, and a null value makes Retrofit throw instead
     * of building the request.
     */
    @GET("api/v7/loyaltyProgram/registration/userHasCard/{programId}")
    setContentPadding<HasRegisteredCard> hasRegisteredCardForProgram(@Path("programId") String programId);
}
