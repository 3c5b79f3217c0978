/*
 * Declares a single Retrofit GET that fetches the contact form topics list.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.legacy.output.ContactFormItemOutput;

import retrofit2.http.GET;

public interface ContactRestService {

    @GET("api/contact/getTopicsList")
    Call<ContactFormItemOutput> getContactItem();
}
