// Stands in for OkHttp's HttpUrl (okhttp3.HttpUrl, final: holds one) under the release's name o.EntryKey, the url
// that o.EntryStore (OkHttp's CookieJar) loads and saves cookies for; no member is called.
package o;

import okhttp3.HttpUrl;

public final class EntryKey {
    public final HttpUrl url;

    public EntryKey(HttpUrl url) {
        this.url = url;
    }
}
