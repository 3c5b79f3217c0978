// Stands in for OkHttp's RequestBody.create(bytes, mediaType, offset, count) under the gift card interactor's names
// o.RequestPayload (an o.MotionEffect, the app's RequestBody) and o.ContentType (its MediaType). The served 4.9.3's
// create gives an okhttp3.RequestBody, not an o.MotionEffect: it hands on to o.MotionEffect's own create.
package o;

import java.io.IOException;

public final class RequestPayload extends MotionEffect {
    public static final Companion Companion = new Companion();
    private final MotionEffect body;

    private RequestPayload(MotionEffect body) {
        this.body = body;
    }

    @Override
    public transform contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(setKeyFrame sink) throws IOException {
        body.writeTo(sink);
    }

    public static final class Companion {
        private Companion() {
        }

        public RequestPayload create(byte[] content, ContentType contentType, int offset, int byteCount) {
            transform type = transform.onNavigationEvent.extraCallback(contentType.toString());
            return new RequestPayload(MotionEffect.Companion.create$default(MotionEffect.Companion, type, content, offset, byteCount, 0, null));
        }
    }
}
