/*
 * Declares one asynchronous operation that builds a Uri from its separate parts.
 */
package o;

import android.net.Uri;

import io.reactivex.Single;

public interface UriProvider {
    Single<Uri> buildUri(String scheme, String authority, String path, String query, String fragment, Integer port,
                             String userInfo);
}
