/*
 * Declares user profile endpoints as a Retrofit interface. Every method except getInstanceIdRx
 * takes a Continuation and returns Object, the form that Retrofit runs as a Kotlin suspend
 * function.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.core.VoucherCampaignType;
import pl.ixvenia.datasource.model.request.users.PasswordChangeInput;
import pl.ixvenia.datasource.model.response.BlackListedPermissionOutput;
import pl.ixvenia.datasource.model.response.UserTestGroups;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.InstanceIdOutput;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Provides domain data access information for user profile-related operations.
 */
public interface UserProfileService {

    @POST("api/users/passwordChange")
    Object changeUserPassword(@Body @NotNull PasswordChangeInput input, @NotNull Continuation<? super BaseOutput> continuation);

    /**
     * A POST with no parameters and no body, so nothing is sent beyond the path.
     */
    @POST("api/users/sendValidationEmail")
    Object sendValidationEmail(@NotNull Continuation<? super BaseOutput> continuation);

    @GET("api/users/getinstanceid")
    Object getInstanceId(@NotNull Continuation<? super InstanceIdOutput> continuation);

    /**
     * Same endpoint as getInstanceId, but exposed as a Call that must be executed or enqueued
     * instead of suspending.
     */
    @GET("api/users/getinstanceid")
    Call<InstanceIdOutput> getInstanceIdRx();

    /**
     * The leading slash makes this path resolve from the host root, so any path part of the base
     * URL is dropped, unlike the relative paths used elsewhere. The enum value fills
     * {permissionType}, and Retrofit rejects null.
     */
    @GET("/api/users/isPermissionBlackListed/{permissionType}")
    Object isPermissionBlackListed(@Path("permissionType") @NotNull VoucherCampaignType voucherCampaignType, @NotNull Continuation<? super BlackListedPermissionOutput> continuation);

    @GET("api/users/userTestGroupNames")
    Object getUserTestGroupNames(@NotNull Continuation<? super UserTestGroups> continuation);

    /**
     * Both values are primitive ints, so both query parameters are always sent, zero included; the
     * POST itself carries no body.
     */
    @POST("api/users/engagementSet")
    Object updateEngagementType( @Query("engagementType") int engagementType,
                                 @Query("onboardingType") int onboardingType,
                                 @NotNull Continuation<? super BaseOutput> continuation);

}
