/*
 * Declares Retrofit endpoints for fetching contact topics and for sending a contact form.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiSingle;

import pl.ixvenia.datasource.model.legacy.output.ContactFormItemOutput;
import pl.ixvenia.datasource.model.request.ContactFormInput;
import pl.ixvenia.datasource.model.response.output.ContactSendOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ContactService {
    
    @GET("api/contact/getTopicsList")
    ApiCall<ContactFormItemOutput> getContactItem();
    
    
    /**
     * Requests the same api/contact/getTopicsList path as getContactItem. Only the declared output
     * class differs, coming from the response package rather than the legacy one.
     */
    @GET("api/contact/getTopicsList")
    ApiCall<pl.ixvenia.datasource.model.response.output.ContactFormItemOutput> getContactItemLegacy();
    
    
    @POST("api/contact")
    ApiSingle<ContactSendOutput> sendContactForm(@Body ContactFormInput contactFormInput);
}
