/*
 * Declares a multipart upload of a telemetry file as a suspend-style Retrofit call that returns
 * Unit, so only success or failure matters.
 */
package pl.ixvenia.datasource.api.rest.category;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TelemetryEventsService {
    /**
     * The Part supplies its own name and headers, so the Part annotation carries no name; the key
     * travels in the telemetry-key header.
     */
    @Multipart
    @POST("api/telemetryEvents/upload")
    Object uploadTelemetry(@Part @NotNull MultipartBody.Part file, @Header("telemetry-key") @NotNull String key, @NotNull Continuation<? super Unit> continuation);
}
