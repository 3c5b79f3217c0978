// Thin class: Glide's DataFetcher (com.bumptech.glide.load.data.DataFetcher, served in glide 4.12.0) under the
// release's name o.onCaptioningEnabledChanged, the fetcher o.PendingTask (Glide's DataFetcherGenerator) reports to
// its callback. It extends the served DataFetcher; no member is called.
package o;

import com.bumptech.glide.load.data.DataFetcher;

public interface onCaptioningEnabledChanged<T> extends DataFetcher<T> {
}
