/*
 * Declares the notification and database-token calls as methods that each return a
 * getContentPaddingTop wrapper of their output type. Only the registration call takes a request
 * body, which it receives through Retrofit's @Body.
 */
package pl.ixvenia.datasource.repository;

import o.getContentPaddingTop;

import pl.ixvenia.datasource.model.request.NotificationsRegistrationInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.NotificationsRegistrationOutput;
import pl.ixvenia.datasource.model.response.output.shoppinglists.GenerateFirebaseDbTokenOutput;

import retrofit2.http.Body;

public interface FirebaseRepository {

  getContentPaddingTop<NotificationsRegistrationOutput> postRegisterForNotifications(@Body NotificationsRegistrationInput input);

  getContentPaddingTop<GenerateFirebaseDbTokenOutput> generateFirebaseDbUserToken();

  getContentPaddingTop<BaseOutput> initializeFirebaseDbUser();
}
