// Stands in for OkHttp's Cookie (okhttp3.Cookie, final: holds one) under the release's name o.StoredEntry, the
// cookies that o.EntryStore (OkHttp's CookieJar) loads and saves; no member is called.
package o;

import okhttp3.Cookie;

public final class StoredEntry {
    public final Cookie cookie;

    public StoredEntry(Cookie cookie) {
        this.cookie = cookie;
    }
}
