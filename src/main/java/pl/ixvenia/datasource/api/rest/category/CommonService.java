/*
 * Retrofit declaration for app-level calls. The app-info endpoint is declared twice, once as a
 * suspend function and once as an RxJava Single, and both send the same eight device and
 * capability values as request headers. A separate call returns the server time.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import o.RxSupport;

import org.jetbrains.annotations.NotNull;

import pl.ixvenia.datasource.model.response.GetServerTimeOutput;
import pl.ixvenia.datasource.model.response.output.AppInfoOutput;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CommonService {
    /**
     * Header values are matched by position, so str through str8 must follow the annotation order;
     * Retrofit omits a header whose value is null.
     */
    @GET("api/common/app/info")
    Object getAppInfo(@Header("User-Agent") @NotNull String str, @Header("BluetoothEnabled") @NotNull String str2, @Header("UntrustedSourceEnabled") @NotNull String str3, @Header("HceEnabled") @NotNull String str4, @Header("RoutedEnabled") @NotNull String str5, @Header("NfcEnabled") @NotNull String str6, @Header("NotificationsEnabled") @NotNull String str7, @Header("PackageSource") @NotNull String str8, @NotNull Continuation<? super AppInfoOutput> continuation);

    /**
     * Same request as getAppInfo, so keep the two header lists identical when changing either,
     * since both hit the same path.
     */
    @RxSupport
    @GET("api/common/app/info")
    Single<AppInfoOutput> getAppInfoRx(@Header("User-Agent") @NotNull String str, @Header("BluetoothEnabled") @NotNull String str2, @Header("UntrustedSourceEnabled") @NotNull String str3, @Header("HceEnabled") @NotNull String str4, @Header("RoutedEnabled") @NotNull String str5, @Header("NfcEnabled") @NotNull String str6, @Header("NotificationsEnabled") @NotNull String str7, @Header("PackageSource") @NotNull String str8);

    /**
     * The Single issues the request on each subscription and emits the parsed output or an error.
     */
    @GET("api/common/getServerTime")
    Single<GetServerTimeOutput> getServerTime();
}
