/*
 * Registers for push notifications by POSTing the registration input as the body; the returned
 * Call must be executed or enqueued to get the registration output.
 */
package pl.ixvenia.datasource.api.rest.category;

import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.model.response.output.NotificationsRegistrationOutput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationsService {
    @POST("api/notifications/pushnotifications/register")
    Call<NotificationsRegistrationOutput> postRegisterForNotifications(@Body NotificationsRegistrationInput notificationsRegistrationInput);
}
