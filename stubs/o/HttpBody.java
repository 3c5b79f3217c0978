// Stands in for OkHttp's RequestBody (okhttp3.RequestBody, served) under the app's name o.HttpBody: create makes the real
// one, of the media type that the app's bundled MediaType (o.ContentType) names.
package o;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class HttpBody {
    private HttpBody() {
    }

    public static RequestBody create(ContentType contentType, byte[] content) {
        return RequestBody.create(MediaType.parse(contentType.toString()), content);
    }
}
