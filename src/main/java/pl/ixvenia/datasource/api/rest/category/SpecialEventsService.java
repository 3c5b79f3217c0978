/*
 * Declares the special-event endpoints: a filtered list, plus two detail lookups by id on the v1
 * and v2 paths. The v1 lookup returns a Single and the others return a Call.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventDetailsOutput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventsListOutput;
import pl.ixvenia.datasource.model.response.SpecialEvent;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpecialEventsService {
    @GET("api/v6/specialEvents")
    Call<SpecialEventsListOutput> getSpecialEvents(@Query("filterListInput") FilterInput filterListInput);

    /**
     * The id fills the {id} path segment, and Retrofit rejects a null path value.
     */
    @GET("api/specialEvents/{id}/details")
    Single<SpecialEvent> getSpecialEventDetailsV1(@Path("id") String id);

    @GET("api/v2/specialEvents/{id}/details")
    Call<SpecialEventDetailsOutput> getSpecialEventDetails(@Path("id") @NotNull String id);

}
