/*
 * Declares Retrofit endpoints that fetch the user profile and that post location, widget settings
 * and user actions, each post sending its input as the request body.
 */
package pl.ixvenia.datasource.api;

import o.Call;
import o.Completable;

import pl.ixvenia.datasource.model.legacy.input.LocationSetInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.WidgetSetInput;
import pl.ixvenia.datasource.model.legacy.output.UserProfileOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UsersRestService {

    @GET("api/v2/users/get")
    Call<UserProfileOutput> getUserProfile();

    /**
     * Each POST here returns a Completable rather than a typed Call.
     */
    @POST("api/users/locationSet")
    Completable setLocation(@Body LocationSetInput input);

    @POST("api/users/setWidgets")
    Completable setWidgets(@Body WidgetSetInput input);

    @POST("api/users/userAction")
    Completable sendUserAction(@Body UserActionInput input);
}
