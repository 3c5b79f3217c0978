/*
 * Describes the location endpoints as a Retrofit interface: three GET lookups under
 * api/locations/cityCenters and one POST to api/users/locationSet. Each call returns a
 * setContentPadding wrapper of its output type.
 */
package pl.ixvenia.datasource.repository;

import o.setContentPadding;

import pl.ixvenia.datasource.model.request.LocationSetInput;
import pl.ixvenia.datasource.model.response.ListOfCitiesOutput;
import pl.ixvenia.datasource.model.response.output.CityInfoOutput;
import pl.ixvenia.datasource.model.response.output.LocationSetOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LocationsRestService {

  @GET("api/locations/cityCenters/suggested")
  setContentPadding<ListOfCitiesOutput> getSuggestedCities();

  /**
   * Pages through search results using pageSize and requestContinuation. Retrofit leaves out any
   * query parameter whose argument is null, so passing null sends no such key.
   */
  @GET("api/locations/cityCenters/search")
  setContentPadding<ListOfCitiesOutput> getListOfCities(
      @Query("pageSize") Integer pageSize,
      @Query("requestContinuation") Integer requestContinuation,
      @Query("searchPhrase") String searchPhrase);

  @GET("api/locations/cityCenters")
  setContentPadding<CityInfoOutput> getCityInfoByName(@Query("cityName") String cityName);

  @POST("api/users/locationSet")
  setContentPadding<LocationSetOutput> postLocationSet(@Body LocationSetInput locationSetInput);
}
