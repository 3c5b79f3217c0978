/*
 * Reads an OkHttp response's send and receive times and body; receivedAtMillis minus sentAtMillis
 * gives the round trip in milliseconds.
 */
package common;

import okhttp3.ResponseBody;

/** An OkHttp response as an interceptor sees it. */
public final class Response {
    final okhttp3.Response response;

    Response(okhttp3.Response response) {
        this.response = response;
    }

    public long sentAtMillis() {
        return response.sentRequestAtMillis();
    }

    public long receivedAtMillis() {
        return response.receivedResponseAtMillis();
    }

    public ResponseBody body() {
        return response.body();
    }
}
