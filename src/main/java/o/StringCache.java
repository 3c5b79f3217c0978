/*
 * Maps a string value to a computed string, memoizing results keyed only by that value while
 * enabled is true. The base transform returns its input unchanged; subclasses may override compute
 * or transform.
 */
package o;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

public class StringCache {
    private final Map<String, String> cache;
    @Nullable
    private final BinderHelper binderHelper;
    private boolean enabled;
    @Nullable
    private final PostMessageHelper postMessageHelper;

    @VisibleForTesting
    StringCache() {
        this.cache = new HashMap();
        this.enabled = true;
        this.binderHelper = null;
        this.postMessageHelper = null;
    }

    public String compute(String str, String value) {
        return transform(value);
    }

    // Results are cached by value while caching is enabled.
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final String getOrCompute(String str, String str2) {
        // The first argument plays no part in the key, so two calls with the same value but a
        // different first argument get the first result; containsKey also lets a cached null be
        // returned.
        if (this.enabled && this.cache.containsKey(str2)) {
            return this.cache.get(str2);
        }
        String compute = compute(str, str2);
        // While disabled nothing is stored, so every call recomputes.
        if (this.enabled) {
            this.cache.put(str2, compute);
        }
        return compute;
    }

    public String transform(String value) {
        return value;
    }
}
