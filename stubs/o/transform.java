// Stands in for OkHttp's MediaType (okhttp3.MediaType) under the app's name: a thin holder of the real one.
package o;

import java.nio.charset.Charset;
import okhttp3.MediaType;

public final class transform {
    /** MediaType's companion: parses a media type string. */
    public static final Companion onNavigationEvent = new Companion();

    public final MediaType mediaType;

    public transform(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** MediaType.charset with its default argument: mask bit 1 clears defaultValue. */
    public static Charset onNavigationEvent(transform type, Charset defaultValue, int mask, Object marker) {
        return type.mediaType.charset((mask & 1) != 0 ? null : defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    public static final class Companion {
        /** MediaType.get: throws IllegalArgumentException for a malformed type. */
        public transform extraCallback(String type) {
            return new transform(MediaType.get(type));
        }
    }
}
