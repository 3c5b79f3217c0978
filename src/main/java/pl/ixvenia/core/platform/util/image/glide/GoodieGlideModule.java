/*
 * Configures Glide so images decode as ARGB_8888 by default and load through an HTTP client with a
 * 30-second timeout and logging interceptors. RemoteUrl models are fetched through that client,
 * while String and FlyerUrl models go through the stream loader factory. The logging preference is
 * read once, when components are registered.
 */
package pl.ixvenia.core.platform.util.image.glide;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import common.AppLogger;
import common.DecodeFormat;
import common.GlideBuilder;
import common.GlideModuleBase;
import common.Interceptor;
import common.LoggingPrefs;
import common.NetworkLogger;
import common.OkHttpClients;
import common.OkHttpLoaders;
import common.RemoteUrl;
import common.Request;
import common.RequestOptionsBuilder;
import common.Response;
import common.StreamLoaders;

import pl.ixvenia.feature.flyer.model.FlyerUrl;

public class GoodieGlideModule extends GlideModuleBase {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptionsBuilder().format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClients.Builder builder = new OkHttpClients.Builder();

        builder.setTimeout(30L, TimeUnit.SECONDS);
        LoggingPrefs loggingPrefs = new LoggingPrefs(PreferenceManager.getDefaultSharedPreferences(context));
        // Response timing logging is added only when the stored preference enables it; request URL
        // logging is added after it in every case.
        if (loggingPrefs.isLoggingEnabled()) {
            builder.addInterceptor(GoodieGlideModule::logResponse);
        }
        builder.addInterceptor(GoodieGlideModule::logRequest);

        glide.getRegistry().append(
                RemoteUrl.class,
                InputStream.class, new OkHttpLoaders.Factory(builder.build()));
        // prepend puts this factory ahead of any existing String loaders, while the two append
        // calls add their factories after those already registered for their types.
        glide.getRegistry().prepend(String.class, InputStream.class, new StreamLoaders.Factory());
        glide.getRegistry().append(FlyerUrl.class, InputStream.class, new StreamLoaders.Factory());
    }

    // Logs round-trip time, URL and body size in KB.
    private static Response logResponse(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(chain.request());
        long t2 = response.receivedAtMillis();
        long t1 = response.sentAtMillis();
        NetworkLogger.logResponse(
                Long.toString(t2 - t1),
                request.url().uri().toString(),
                Integer.toString(Math.round(response.body().contentLength() / 1024f))
        );
        return response;
    }

    private static Response logRequest(Interceptor.Chain chain) throws IOException {
        AppLogger.log(chain.request().url().toString());
        return chain.proceed(chain.request());
    }

}
