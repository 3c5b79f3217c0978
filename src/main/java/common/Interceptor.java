/*
 * Wraps OkHttp's chain so an interceptor works with the app's Request and Response types.
 */
package common;

import java.io.IOException;

/** An OkHttp interceptor over the app's request and response types. */
public interface Interceptor {

    Response intercept(Chain chain) throws IOException;

    final class Chain {
        private final okhttp3.Interceptor.Chain chain;

        Chain(okhttp3.Interceptor.Chain chain) {
            this.chain = chain;
        }

        public Request request() {
            return new Request(chain.request());
        }

        public Response proceed(Request request) throws IOException {
            // Unwraps the request back to OkHttp's and wraps the reply.
            return new Response(chain.proceed(request.request));
        }
    }
}
