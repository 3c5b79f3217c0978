/*
 * Declares Retrofit endpoints that read the unread notification count and post a read notification
 * to the inbox as the request body.
 */
package pl.ixvenia.datasource.api;

import o.Call;
import o.Completable;

import pl.ixvenia.datasource.model.legacy.input.NotificationReadInput;
import pl.ixvenia.datasource.model.legacy.output.UnreadNotificationsCountOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InboxRestService {

    @GET("api/inbox/unreadNotificationsCount")
    Call<UnreadNotificationsCountOutput> getUnreadNotificationsCount();

    /**
     * Returns a Completable rather than a typed Call.
     */
    @POST("api/inbox")
    Completable postNotificationRead(@Body NotificationReadInput input);
}
