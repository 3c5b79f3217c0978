// Stands in for OkHttp's Response (okhttp3.Response, final) under the app's name: holds the real one.
package o;

import okhttp3.Response;

public final class calcCenters {
    private final Response response;

    public calcCenters(Response response) {
        this.response = response;
    }

    public Response real() {
        return response;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
