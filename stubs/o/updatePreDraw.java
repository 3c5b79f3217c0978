// Stands in for OkHttp's Request (okhttp3.Request, final) under the app's name: holds the real
// request; its nested extraCallbackWithResult is Request.Builder.
package o;

import okhttp3.Request;

public final class updatePreDraw {
    private final Request request;

    public updatePreDraw(Request request) {
        this.request = request;
    }

    public Request real() {
        return request;
    }

    /** header(name) */
    public String ICustomTabsCallback(String name) {
        return request.header(name);
    }

    /** newBuilder() */
    public extraCallbackWithResult ICustomTabsCallback$Default() {
        return new extraCallbackWithResult(request.newBuilder());
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /** Request.Builder: extraCallback is header(name, value), onNavigationEvent removeHeader, ICustomTabsCallback build. */
    public static final class extraCallbackWithResult {
        private final Request.Builder builder;

        extraCallbackWithResult(Request.Builder builder) {
            this.builder = builder;
        }

        public extraCallbackWithResult extraCallback(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public extraCallbackWithResult onNavigationEvent(String name) {
            builder.removeHeader(name);
            return this;
        }

        public updatePreDraw ICustomTabsCallback() {
            return new updatePreDraw(builder.build());
        }
    }
}
