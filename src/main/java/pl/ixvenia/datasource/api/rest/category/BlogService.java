/*
 * Declares one parameterless Retrofit GET on api/blog that returns the blog settings.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;

import pl.ixvenia.datasource.model.response.BlogSettingsOutput;

import retrofit2.http.GET;

public interface BlogService {
    
    @GET("api/blog")
    ApiCall<BlogSettingsOutput> getGoodieBlogSettings();
}
