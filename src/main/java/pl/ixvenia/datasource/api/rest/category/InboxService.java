/*
 * Declares Retrofit endpoints under api/inbox for the notification list, marking notifications
 * read, reading and saving notification settings, and the unread count. The list and settings
 * calls each pair a GET and a POST on the same path. Saving settings returns ApiCall of
 * BaseOutput, while marking read returns ApiCompletable with no declared body.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiCompletable;

import pl.ixvenia.datasource.model.legacy.input.NotificationReadInput;
import pl.ixvenia.datasource.model.response.UnreadNotificationsCountOutput;
import pl.ixvenia.datasource.model.response.InboxNotificationListOutput;
import pl.ixvenia.datasource.model.response.NotificationSettingsInput;
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InboxService {
    
    @GET("api/inbox")
    ApiCall<InboxNotificationListOutput> getInboxNotificationList();
    
    
    @POST("api/inbox")
    ApiCompletable postNotificationRead(@Body NotificationReadInput input);
    
    
    @GET("api/inbox/settings")
    ApiCall<NotificationSettingsOutput> getNotificationSettings();
    
    
    @POST("api/inbox/settings")
    ApiCall<BaseOutput> sendNotificationSettings(@Body NotificationSettingsInput input);
    
    
    @GET("api/inbox/unreadNotificationsCount")
    ApiCall<UnreadNotificationsCountOutput> getUnreadNotificationsCount();
}
