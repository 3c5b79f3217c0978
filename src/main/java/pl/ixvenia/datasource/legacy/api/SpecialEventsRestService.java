/*
 * Declares Retrofit GETs for special events: the details of one event by id, and a list narrowed
 * by a FilterInput.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventDetailsOutput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventsListOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpecialEventsRestService {

    /**
     * A null specialEventId makes Retrofit throw, since path values must not be null.
     */
    @GET("api/v2/specialEvents/{id}/details")
    setContentPadding<SpecialEventDetailsOutput> getSpecialEventDetails(@Path("id") String specialEventId);

    /**
     * A null filterListInput leaves the parameter out; otherwise the filter is sent as its string
     * form.
     */
    @GET("api/v6/specialEvents")
    setContentPadding<SpecialEventsListOutput> getSpecialEvents(@Query("filterListInput") FilterInput filterListInput);
}
