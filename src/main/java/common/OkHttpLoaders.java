/*
 * Lets Glide load RemoteUrl models over a given OkHttp client. The Factory builds a ModelLoader
 * that accepts every RemoteUrl and pairs a cache key of the model with a new Fetcher per load.
 * Glide then calls the Fetcher's loadData, calls cleanup once it is done with the stream, and may
 * call cancel from another thread. That is why call is volatile.
 */
package common;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Glide loads of RemoteUrl models through an OkHttp client. */
public final class OkHttpLoaders {

    private OkHttpLoaders() {
    }

    public static final class Factory implements ModelLoaderFactory<RemoteUrl, InputStream> {
        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        public ModelLoader<RemoteUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ModelLoader<RemoteUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull RemoteUrl model, int width, int height, @NonNull Options options) {
                    // ObjectKey relies on the RemoteUrl's equals and hashCode, so equal models
                    // share one cache entry.
                    return new LoadData<>(new ObjectKey(model), new Fetcher(client, model));
                }

                @Override
                public boolean handles(@NonNull RemoteUrl model) {
                    // Every RemoteUrl is claimed, so no other loader is tried for this model type.
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }

    private static final class Fetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final RemoteUrl url;
        private volatile Call call;
        private okhttp3.Response response;

        Fetcher(OkHttpClient client, RemoteUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // The call is stored before it runs so that cancel can reach it.
            call = client.newCall(new okhttp3.Request.Builder().url(url.url).build());
            try {
                // The response is kept in a field so that cleanup closes it, on failure as well.
                response = call.execute();
                // A non-success code, e.g. 404, or a missing body fails the load with an
                // HttpException that carries the message and the code.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                // The stream stays open for Glide to read; cleanup later closes the response that
                // backs it.
                callback.onDataReady(response.body().byteStream());
            } catch (IOException | RuntimeException e) {
                // Runtime errors are wrapped so that the callback is only ever given an
                // IOException or an HttpException.
                callback.onLoadFailed(e instanceof IOException ? e : new IOException(e));
            }
        }

        @Override
        public void cleanup() {
            // The response is still null when execute threw.
            if (response != null) {
                response.close();
            }
        }

        @Override
        public void cancel() {
            // Reading the volatile field once means the null check and the cancel see the same
            // call.
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the data as fetched over the network, which Glide weighs when it decides what
            // to cache.
            return DataSource.REMOTE;
        }
    }
}
