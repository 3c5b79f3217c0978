/*
 * Declares a static process hook that takes a DRM request, response body and callback.
 */
package o;

public final class ActiveDelegate {
    public static void process(DrmRequests request, byte[] responseBody, RequestCallback callback) {
    }
}
