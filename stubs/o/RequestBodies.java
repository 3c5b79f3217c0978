// Stands in for OkHttp's RequestBody as Retrofit sees it: the release's o.MotionEffect (a @Part of the REST
// API's uploads) is OkHttp's RequestBody under the app's name, so Retrofit sends it as that body, unconverted.
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RequestBodies extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !MotionEffect.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        return (MotionEffect body) -> new RequestBody() {
            @Override
            public MediaType contentType() {
                transform type = body.contentType();
                return type == null ? null : type.mediaType;
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(new setKeyFrame(sink));
            }
        };
    }
}
