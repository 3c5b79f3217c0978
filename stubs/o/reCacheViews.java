// Stands in for OkHttp's OkHttpClient under the release's protected name o.reCacheViews; its nested
// extraCallback is OkHttpClient.Builder (extraCallback: addInterceptor, extraCallbackWithResult: build).
package o;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class reCacheViews extends OkHttpClient {

    public static final class extraCallback {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public extraCallback extraCallback(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public OkHttpClient extraCallbackWithResult() {
            return builder.build();
        }
    }
}
