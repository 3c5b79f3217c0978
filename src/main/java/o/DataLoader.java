/*
 * Declares a loader that says whether it handles a model and turns a model into a Request: a
 * primary cache key, alternate keys and the Fetcher that loads the data.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface DataLoader<Model, Data> {

    public static class Request<Data> {
        public final CacheKey key;
        public final List<CacheKey> alternateKeys;
        public final Fetcher<Data> fetcher;

        public Request(@NonNull CacheKey key, @NonNull Fetcher<Data> fetcher) {
            // Without alternate keys the list is empty rather than null.
            this(key, Collections.emptyList(), fetcher);
        }

        public Request(@NonNull CacheKey key, @NonNull List<CacheKey> list, @NonNull Fetcher<Data> fetcher) {
            this.key = Require.nonNull(key);
            this.alternateKeys = Require.nonNull(list);
            this.fetcher = Require.nonNull(fetcher);
        }
    }

    @Nullable
    Request<Data> buildRequest(@NonNull Model model, int i, int i2, @NonNull LoadOptions options);

    boolean handles(@NonNull Model model);
}
