/*
 * Wraps OkHttpClient.Builder for one client. setTimeout gives the connect, read and write timeouts
 * the same value, addInterceptor adapts the app's Interceptor type to OkHttp's, and build makes
 * the client.
 */
package common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Builds the OkHttp client that Glide fetches remote images with. */
public final class OkHttpClients {

    private OkHttpClients() {
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** Connect, read and write timeouts alike. */
        public Builder setTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Each OkHttp chain is wrapped in Interceptor.Chain, and the response field of what
            // intercept returns goes back to OkHttp.
            builder.addInterceptor(chain -> interceptor.intercept(new Interceptor.Chain(chain)).response);
            return this;
        }

        public OkHttpClient build() {
            return builder.build();
        }
    }
}
