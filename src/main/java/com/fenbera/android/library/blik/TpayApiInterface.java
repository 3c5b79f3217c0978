/*
 * Declares a Retrofit service with two form-encoded POST calls. Each call puts the caller's string
 * into the {key} path segment, sends the map entries as form fields, and returns an unexecuted
 * Call for BlikResponse or BlikCreateResponse.
 */
package com.fenbera.android.library.blik;

import java.util.Map;

import internal.BlikResponse;
import o.BlikCreateResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TpayApiInterface {
    @FormUrlEncoded
    @POST("{key}/transaction/blik")
    Call<BlikResponse> postBlikRequest(@Path("key") String str, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("{key}/transaction/create")
    Call<BlikCreateResponse> postCreateRequest(@Path("key") String str, @FieldMap Map<String, Object> map);
}
