/*
 * Declares Retrofit endpoints for key exchange with the server. These are a v2 negotiate step and
 * a v2 save step for the device public key, and a fetch of a server certificate chosen by type.
 */
package pl.ixvenia.datasource.api.rest.category;

import o.ApiCall;
import o.ApiCompletable;

import pl.ixvenia.datasource.model.response.AuthorizationKeyGetResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeyGetType;
import pl.ixvenia.datasource.model.response.AuthorizationKeyNegotiateResponse;
import pl.ixvenia.datasource.model.response.AuthorizationKeySendRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthorizationService {
    
    /**
     * The argument is named deviceId, but it fills the publicKeyId path segment.
     */
    @GET("api/v2/authorization/key/negotiate/{publicKeyId}")
    ApiCall<AuthorizationKeyNegotiateResponse> negotiateDevicePublicKey(@Path("publicKeyId") String deviceId);
    
    
    @POST("api/v2/authorization/key/save")
    ApiCompletable sendDevicePublicKey(@Body AuthorizationKeySendRequest request);
    
    
    /**
     * Unlike the two key endpoints, this path has no v2 segment.
     */
    @GET("api/authorization/certificate/get")
    ApiCall<AuthorizationKeyGetResponse> getServerPublicCertificate(@Query("certificateType") AuthorizationKeyGetType certificateType);
}
