// Stands in for OkHttp's offset check (okhttp3.internal.Util.checkOffsetAndCount) under the app's name: hands on to the real one.
package o;

import okhttp3.internal.Util;

public final class CustomSupport {
    private CustomSupport() {
    }

    /** Throws ArrayIndexOutOfBoundsException when offset and byteCount leave the array. */
    public static void extraCallbackWithResult(long arrayLength, long offset, long byteCount) {
        Util.checkOffsetAndCount(arrayLength, offset, byteCount);
    }
}
