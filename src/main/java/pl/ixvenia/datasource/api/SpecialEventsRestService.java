/*
 * Declares Retrofit GETs for one special event's details by id and for the special event list
 * narrowed by a filter input.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventDetailsOutput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventsListOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpecialEventsRestService {

    @GET("api/v2/specialEvents/{id}/details")
    Call<SpecialEventDetailsOutput> getSpecialEventDetails(@Path("id") String id);

    /**
     * A null filter leaves the filterListInput parameter out of the query.
     */
    @GET("api/v6/specialEvents")
    Call<SpecialEventsListOutput> getSpecialEvents(@Query("filterListInput") FilterInput filterListInput);
}
