package common;

import okhttp3.HttpUrl;

/** An OkHttp request as an interceptor sees it. */
public final class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    public HttpUrl url() {
        return request.url();
    }
}
