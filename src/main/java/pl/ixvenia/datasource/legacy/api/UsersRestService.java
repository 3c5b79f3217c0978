/*
 * Declares Retrofit calls for the user: a GET of the profile, and POSTs that send the user's
 * location, widget settings and actions.
 */
package pl.ixvenia.datasource.legacy.api;

import o.lambda$connect$0;
import o.setContentPadding;

import pl.ixvenia.datasource.model.legacy.input.LocationSetInput;
import pl.ixvenia.datasource.model.legacy.input.UserActionInput;
import pl.ixvenia.datasource.model.legacy.input.WidgetSetInput;
import pl.ixvenia.datasource.model.legacy.output.UserProfileOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UsersRestService {

    @GET("api/v2/users/get")
    setContentPadding<UserProfileOutput> getUserProfile();

    /**
     * All three POSTs follow one pattern: the converter serializes the input object as the body,
     * and the return type holds no output model.
     */
    @POST("api/users/locationSet")
    lambda$connect$0 setLocation(@Body LocationSetInput location);

    @POST("api/users/setWidgets")
    lambda$connect$0 setWidgets(@Body WidgetSetInput widgets);

    @POST("api/users/userAction")
    lambda$connect$0 sendUserAction(@Body UserActionInput action);
}
