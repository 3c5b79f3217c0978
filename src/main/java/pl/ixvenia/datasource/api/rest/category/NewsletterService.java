/*
 * Single newsletter subscription POST; the input is serialized as the body, and the returned Call
 * sends nothing until executed or enqueued.
 */
package pl.ixvenia.datasource.api.rest.category;

import pl.ixvenia.datasource.model.request.NewsletterSubscribeInput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewsletterService {
    @POST("api/newsletter/subscribe")
    Call<BaseOutput> postNewsletterSubscribe(@Body NewsletterSubscribeInput newsletterSubscribeInput);
}
