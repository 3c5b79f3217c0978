/*
 * Declares per-URL cookie storage for OkHttp: load returns the cookies kept for an HttpUrl and
 * save records a list for it, with NONE as a shared store that keeps nothing.
 */
package o;

import java.util.List;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface EntryStore {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;
    public static final EntryStore NONE = new Defaults.NoOpStore();

    public final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        // Keeps nothing and always loads an empty list.
        static final class NoOpStore implements EntryStore {
            public NoOpStore() {
            }

            @Override
            public List<Cookie> load(HttpUrl key) {
                Checks.checkParameter(key, "");
                return CollectionHelpers.emptyList();
            }

            @Override
            public void save(HttpUrl key, List<Cookie> list) {
                // The arguments are checked and then dropped, so a later load still returns an
                // empty list.
                Checks.checkParameter(key, "");
                Checks.checkParameter(list, "");
            }
        }

        private Defaults() {
        }
    }

    List<Cookie> load(HttpUrl key);

    void save(HttpUrl key, List<Cookie> list);
}
